/* Stands in for androidx.compose.ui.text.input.EditProcessor (renamed): applies edit commands to its value. */
package unnamed;

/**
 * Unlike Compose's EditProcessor, this applies only Highlight commands, replacing the selection,
 * and silently skips every other command.
 */
public class EditBuilder {
    public TextFieldValue value = new TextFieldValue(0, 0L, "");

    public TextFieldValue build(java.util.List commands) {
        for (Object command : commands) {
            if (command instanceof Highlight) {
                Highlight commit = (Highlight) command;
                String text = value.text.text;
                int start = (int) (value.selection >> 32);
                int end = (int) (value.selection & 0xFFFFFFFFL);
                int from = Math.min(start, end);
                int to = Math.max(start, end);
                String next = text.substring(0, from) + commit.text.text + text.substring(to);
                int cursor = from + commit.text.text.length();
                value = new TextFieldValue(0, y5.b(cursor, cursor), next);
            }
        }
        return value;
    }
}
