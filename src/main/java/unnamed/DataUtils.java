/*
 * Field helpers of the policy parser: timestamps in ISO-8601 form to epoch milliseconds, text cut
 * to a length, and digests normalized to lowercase hex without colons.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Locale;

public final class DataUtils {
    private DataUtils() {
    }

    public static Long parseTimestamp(String text) {
        if (text == null || StringUtils.isBlank(text)) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text.trim().replace(' ', 'T')).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String normalizeDigest(String digest) {
        if (digest == null) {
            return "";
        }
        return digest.trim().replace(":", "").toLowerCase(Locale.ROOT);
    }
}
