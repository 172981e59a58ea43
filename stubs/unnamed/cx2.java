/* Stands in for an obfuscated library interface ShortcutHelper implements: builds a dx2 from a bx2. */
package unnamed;

public interface cx2 {
    dx2 a(bx2 parent);
}
