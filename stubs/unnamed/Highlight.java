/* Stands in for androidx.compose.ui.text.input.CommitTextCommand (renamed): commit the text with the cursor placed at newCursorPosition. */
package unnamed;

public final class Highlight implements Transformation {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public Highlight(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
