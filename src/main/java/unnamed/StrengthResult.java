package unnamed;

/** A password strength estimate the cloud backup form shows as "Strength: <level> (<bits> bits)"; the first commit keeps only this use. */
public final class StrengthResult {
    public final PasswordStrength level;
    public final int bits;

    public StrengthResult(PasswordStrength level, int bits) {
        this.level = level;
        this.bits = bits;
    }
}
