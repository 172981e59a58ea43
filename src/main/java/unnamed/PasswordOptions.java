/*
 * What the password generator is asked for: a length and the enabled character categories.
 */
package unnamed;

public final class PasswordOptions {
    public final int length;
    public final boolean uppercase;
    public final boolean lowercase;
    public final boolean digits;
    public final boolean symbols;
    public final boolean excludeAmbiguous;

    public PasswordOptions(int length, boolean uppercase, boolean lowercase, boolean digits, boolean symbols, boolean excludeAmbiguous) {
        this.length = length;
        this.uppercase = uppercase;
        this.lowercase = lowercase;
        this.digits = digits;
        this.symbols = symbols;
        this.excludeAmbiguous = excludeAmbiguous;
    }
}
