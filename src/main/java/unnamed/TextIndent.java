/*
 * Immutable pair of long measurements, one for the first line and one for the lines after it, with
 * value equality and a readable string form.
 */
package unnamed;

public final class TextIndent {

    public static final TextIndent NONE;

    static {
        NONE = new TextIndent(
                ValueUtils.create(0),
                ValueUtils.create(0)
        );
    }

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent another = (TextIndent) other;
        // Both fields are compared through TextStyleUtils.areEqual rather than raw ==, and both
        // must match.
        if (!TextStyleUtils.areEqual(this.firstLine, another.firstLine)) {
            return false;
        }
        if (!TextStyleUtils.areEqual(this.restLine, another.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.firstLine);
        // The hash is 31 * hash(firstLine) + hash(restLine), so swapping the two values generally
        // changes the hash.
        return Long.hashCode(this.restLine) + result * 31;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextStyleUtils.describe(this.firstLine) + ", " +
                "restLine=" + TextStyleUtils.describe(this.restLine) + ")";
    }
}
