/*
 * Reads the release enums from the policy tables' text values (case and surrounding space
 * ignored); an unknown or missing value gives null.
 */
package unnamed;

import java.util.Locale;

/**
 * Each parser lowercases and trims its input, then does a linear search over the enum's constants
 * by their key.
 */
public final class EnumParsers {
    private EnumParsers() {
    }

    /**
     * Null stays null; otherwise " Beta " becomes "beta", and Locale.ROOT keeps the lowercasing
     * the same on every device locale.
     */
    static String normalize(String value) {
        return value == null ? null : value.trim().toLowerCase(Locale.ROOT);
    }

    public static ReleaseChannel parseChannel(String value) {
        String key = normalize(value);
        for (ReleaseChannel channel : ReleaseChannel.values()) {
            // A null key (null input) fails equals for every constant, so the loop ends and null
            // is returned. An unknown text does the same.
            if (channel.key.equals(key)) {
                return channel;
            }
        }
        return null;
    }

    public static ReleaseState parseState(String value) {
        String key = normalize(value);
        for (ReleaseState state : ReleaseState.values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        return null;
    }

    public static ReleasePriority parsePriority(String value) {
        String key = normalize(value);
        for (ReleasePriority priority : ReleasePriority.values()) {
            if (priority.key.equals(key)) {
                return priority;
            }
        }
        return null;
    }
}
