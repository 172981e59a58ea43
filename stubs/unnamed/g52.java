/* Stands in for an obfuscated library interface ShortcutHelper implements (index callback). */
package unnamed;

public interface g52 {
    void e(int index, Object bounds);
}
