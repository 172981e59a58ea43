/*
 * Patterns of the policy parser: a release version name (digits and dots, an optional
 * pre-release suffix) and a lowercase SHA-256 hex digest.
 */
package unnamed;

import kotlin.text.Regex;

public final class UpdatePatterns {
    private UpdatePatterns() {
    }

    public static final Regex VERSION_NAME = new Regex("[0-9]+(\\.[0-9]+){0,3}(-[0-9A-Za-z.]+)?");
    public static final Regex SHA256 = new Regex("[0-9a-f]{64}");
}
