/*
 * Five strength levels in ascending order, each with a display label; the numeric constructor
 * argument is not stored.
 */
package unnamed;

public enum PasswordStrength {
    CRITICAL(0, "Critical"),
    WEAK(25, "Weak"),
    FAIR(50, "Fair"),
    STRONG(75, "Strong"),
    FORTRESS(90, "Fortress");

    public final String label;

    PasswordStrength(int i, String label) {
        this.label = label;
    }
}
