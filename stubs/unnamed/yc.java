/* Stands in for an R8-merged holder of AnnotatedString helpers under its obfuscated name: b the span styles of a sub-range, shifted to it; c whether two ranges intersect. */
package unnamed;

public final class yc {
    private yc() {
    }

    public static java.util.List<Range> b(AnnotatedString text, int start, int end) {
        java.util.List spans = text.g;
        if (spans == null) {
            return null;
        }
        if (start == 0 && end >= text.f.length()) {
            return spans;
        }
        java.util.ArrayList<Range> result = new java.util.ArrayList<>();
        for (Object o : spans) {
            Range range = (Range) o;
            if (c(start, end, range.start, range.end)) {
                result.add(new Range(Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.item, range.tag));
            }
        }
        return result;
    }

    public static boolean c(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || ((start <= otherStart && otherEnd <= end) && (start == end) == (otherStart == otherEnd));
    }
}
