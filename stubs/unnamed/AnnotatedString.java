/* Stands in for androidx.compose.ui.text.AnnotatedString (renamed): the text (f, also text) and its span styles (g), paragraph styles (h) and string annotations (i), each a list of Range or null. */
package unnamed;

public final class AnnotatedString implements CharSequence {
    public final String f;
    public final String text;
    public final java.util.List g;
    public final java.util.List h;
    public final java.util.List i;

    public AnnotatedString(String text, java.util.List spanStyles, java.util.List paragraphStyles, java.util.List annotations) {
        this.f = text;
        this.text = text;
        this.g = spanStyles;
        this.h = paragraphStyles;
        this.i = annotations;
    }

    public AnnotatedString(String text) {
        this(text, null, null, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns a plain slice of the text and drops every style and annotation, whereas Compose
        // returns an AnnotatedString that keeps the ranges overlapping the slice.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedString)) {
            return false;
        }
        AnnotatedString that = (AnnotatedString) other;
        return text.equals(that.text) && java.util.Objects.equals(g, that.g) && java.util.Objects.equals(h, that.h) && java.util.Objects.equals(i, that.i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, g, h, i);
    }
}
