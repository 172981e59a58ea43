/*
 * Handles a piece of annotated text by either sending it through an active session or splicing it
 * into the current selection. When a session exists, a pass-through transformation plus a
 * highlight of the text is built, applied to the session and emitted to the sink. When there is no
 * session, the text replaces the selected range of the stored field value and the caret is put
 * after it. The action returns false when suppressed or inactive, null when the selection is
 * reversed, and true otherwise.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ReplaceSelectionAction extends Lambda implements Function1 {
    public final boolean $active;
    public final ProcessResult $result;
    public final TextFieldValue $selection;
    public final boolean $suppressed;

    public ReplaceSelectionAction(boolean z, boolean z2, ProcessResult processResult, Edit edit, TextFieldValue textFieldValue) {
        super(1);
        this.$suppressed = z;
        this.$active = z2;
        this.$result = processResult;
        this.$selection = textFieldValue;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedString annotatedString = (AnnotatedString) obj;
        // Nothing is emitted on this path; callers can tell a skip (false) from a handled insert
        // (true).
        if (this.$suppressed || !this.$active) {
            return false;
        }
        ProcessResult processResult = this.$result;
        Session session = processResult.session;
        Unit unit = null;
        Sink sink = processResult.sink;
        // unit stays null unless this branch runs, which is how the fallback below knows no
        // session took the text.
        if (session != null) {
            List listOf = Equality.listOf(new Transformation[]{new PassThrough(), new Highlight(annotatedString, 1)});
            TextFieldValue build = processResult.builder.build(listOf);
            session.apply(null, build);
            sink.emit(build);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            TextFieldValue textFieldValue = this.$selection;
            AnnotatedString annotatedString2 = textFieldValue.text;
            long j = textFieldValue.selection;
            String str = annotatedString2.text;
            // The selection packs the start index in the high 32 bits and the end index in the low 32 bits
            int unpackStart = (int) (j >> 32);
            int unpackEnd = (int) (j & 0xffffffffL);
            str.getClass();
            annotatedString.getClass();
            // A reversed range is logged and the insert is dropped, with no emit.
            if (unpackEnd < unpackStart) {
                Logger2.warnRange("End index (", unpackEnd, ") is less than start index (", unpackStart, ").");
                return null;
            }
            // The text before start, the new text and the text from end onward are joined.
            // Example: "hello" with selection 1..3 and inserted "XY" gives "hXYlo".
            String str2 = new StringBuilder().append(str, 0, unpackStart).append(annotatedString).append(str, unpackEnd, str.length()).toString();
            // The caret collapses just past the inserted text. In the example, 2 + 1 = 3 is packed
            // as both start and end.
            int length = annotatedString.text.length() + unpackStart;
            sink.emit(new TextFieldValue(4, y5.b(length, length), str2));
        }
        return true;
    }
}
