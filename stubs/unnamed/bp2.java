/* Stands in for a colors value (obfuscated). */
package unnamed;

public interface bp2 {
}
