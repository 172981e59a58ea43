/* Stands in for a text input session (TextInputSession, renamed): apply(old, new) updates the editor's state; sink takes committed text. */
package unnamed;

public class Session {
    public Object sink;

    public void apply(TextFieldValue oldValue, TextFieldValue newValue) {
    }
}
