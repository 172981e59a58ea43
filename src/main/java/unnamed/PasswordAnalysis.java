/*
 * The verdict of PasswordAnalyzer on one password: score 0-100 and its band, entropy estimate,
 * length, which character classes occur, warnings, suggestions and whether another vault entry
 * uses the same password.
 */
package unnamed;

import java.util.List;

public final class PasswordAnalysis {
    /**
     * Neither score nor strength is checked here, against each other or against a range.
     */
    public final int score;
    public final PasswordStrength strength;
    /**
     * Always the same object as strength: two names for one band.
     */
    public final PasswordStrength result;
    public final int entropy;
    public final int length;
    public final boolean hasUpper;
    public final boolean hasLower;
    public final boolean hasNumber;
    public final boolean hasSymbol;
    /**
     * Both lists are stored as passed, without a copy, so later changes to the caller's lists show
     * here.
     */
    public final List<String> warnings;
    public final List<String> suggestions;
    public final boolean isReused;

    public PasswordAnalysis(int score, PasswordStrength strength, int entropy, int length, boolean hasUpper, boolean hasLower, boolean hasNumber, boolean hasSymbol, List<String> warnings, List<String> suggestions, boolean isReused) {
        this.score = score;
        this.strength = strength;
        this.result = strength;
        this.entropy = entropy;
        this.length = length;
        this.hasUpper = hasUpper;
        this.hasLower = hasLower;
        this.hasNumber = hasNumber;
        this.hasSymbol = hasSymbol;
        this.warnings = warnings;
        this.suggestions = suggestions;
        this.isReused = isReused;
    }

    /**
     * These getters return the public final fields, so either way of access gives the same value.
     */
    public final int getScore() {
        return score;
    }

    public final PasswordStrength getStrength() {
        return strength;
    }

    public final int getLength() {
        return length;
    }

    public final boolean isReused() {
        return isReused;
    }
}
