/*
 * The names the generator screen uses for PasswordGenerator.
 */
package unnamed;

import java.util.Set;

/**
 * Static aliases only: each method forwards to the inherited PasswordGenerator routine unchanged,
 * and the private constructor prevents instances.
 */
public final class PasswordGeneratorEngine extends PasswordGenerator {
    public static final Set<Character> SIMILAR_CHARS = ambiguousChars;

    private PasswordGeneratorEngine() {
    }

    public static PasswordResult generatePassword(PasswordOptions options) {
        return generate(options);
    }

    public static int nextInt(int until) {
        return randomIndex(until);
    }
}
