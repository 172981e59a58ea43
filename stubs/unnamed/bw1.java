/* Stands in for an obfuscated library marker interface ShortcutHelper implements. */
package unnamed;

public interface bw1 {
}
