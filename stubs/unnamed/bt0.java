/* Stands in for a sheet's theme value (obfuscated). */
package unnamed;

public interface bt0 {
}
