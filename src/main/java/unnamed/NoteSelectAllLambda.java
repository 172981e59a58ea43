/* Select all notes: hands NOTES and every note id shown to the (section, ids) selection callback. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NoteSelectAllLambda implements ValueProvider {
    public final cx0 onSelect;
    public final List ids;
    public final int kind;

    public NoteSelectAllLambda(cx0 onSelect, List ids, int kind) {
        this.onSelect = onSelect;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return onSelect.g(DeleteMode.NOTES, new ArrayList<>(ids));
    }
}
