/* Stands in for androidx.compose.ui.text.input.TextFieldValue (renamed): the text and its selection (a packed TextRange). */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;

    public TextFieldValue(int defaults, long selection, String text) {
        this.text = new AnnotatedString(text);
        this.selection = selection;
    }

    public TextFieldValue(AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
