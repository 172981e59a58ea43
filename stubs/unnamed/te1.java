/* Stands in for foundation's LegacyTextFieldState under its obfuscated name: e and f set the selection previews (TextRange longs). */
package unnamed;

public interface te1 {
    void e(long range);

    void f(long range);
}
