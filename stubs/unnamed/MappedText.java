/* Stands in for Compose's TransformedText (the shown text and its offset mapping) under a renamed name. */
package unnamed;

public final class MappedText {
    public final CharSequence text;
    public final OffsetMapping mapping;

    public MappedText(CharSequence text, OffsetMapping mapping) {
        this.text = text;
        this.mapping = mapping;
    }
}
