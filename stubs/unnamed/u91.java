/* Stands in for foundation's KeyboardOptions under its obfuscated name (keyboard type, IME action, defaults mask). */
package unnamed;

public final class u91 {
    public final int keyboardType;
    public final int imeAction;

    public u91(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
