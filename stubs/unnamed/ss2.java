/* Stands in for a sheet state (obfuscated). */
package unnamed;

public interface ss2 {
}
