/*
 * Checks the backup code applies to ids and paths taken from a manifest, and sums the sizes of a
 * container's parts.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class Checksums {
    /**
     * The pattern describes an id of 1 to 128 characters: a letter or digit, then letters, digits,
     * underscores or hyphens, with no dot or slash.
     */
    public static final RegexWrapper pattern = new RegexWrapper("[A-Za-z0-9][A-Za-z0-9_-]{0,127}");

    private Checksums() {
    }

    /**
     * Each element is added as a long; an empty iterable gives 0 and a non-number element throws
     * ClassCastException.
     */
    public static long checksum(Iterable values) {
        long sum = 0L;
        for (Object value : values) {
            sum += ((Number) value).longValue();
        }
        return sum;
    }

    public static void requireSafeId(String id) {
        if (id == null || !pattern.matches(id)) {
            throw new IllegalArgumentException("Unsafe asset id in backup: " + id);
        }
    }

    public static void validateId(String id) {
        requireSafeId(id);
    }

    public static void requireInside(File directory, File file) {
        try {
            String root = directory.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The appended separator keeps a sibling such as /data/assets2 from passing for
            // /data/assets, and it refuses the directory itself.
            if (!path.startsWith(root + File.separator)) {
                throw new IllegalArgumentException("Asset path escapes its directory: " + file.getName());
            }
        } catch (IOException e) {
            // A path that cannot be resolved is reported as IllegalArgumentException too, so
            // callers handle one exception type.
            throw new IllegalArgumentException("Asset path cannot be resolved: " + file.getName(), e);
        }
    }

    public static void requireWithin(File directory, File file) {
        requireInside(directory, file);
    }
}
