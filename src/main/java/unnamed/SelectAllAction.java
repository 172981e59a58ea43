/* Select all passwords (kind 1): hands PASSWORDS and every credential id shown to the (section, ids) selection callback. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectAllAction implements Action {
    public final BinaryFunction onSelect;
    public final List ids;
    public final int kind;

    public SelectAllAction(BinaryFunction onSelect, List ids, int kind) {
        this.onSelect = onSelect;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(DeleteMode.PASSWORDS, new ArrayList<>(ids));
    }
}
