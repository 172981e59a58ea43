/* Stands in for Compose's PasswordVisualTransformation under its obfuscated name: a text field shows a bullet per character. */
package unnamed;

public class o22 implements ci3 {
    public final char mask;

    public o22() {
        this.mask = '\u2022';
    }
}
