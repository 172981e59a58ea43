/* Select all: hands the section and every id it shows to the (section, ids) selection callback. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class SectionSelectAllLambda implements ValueProvider {
    public final cx0 onSelect;
    public final DeleteMode section;
    public final Collection ids;
    public final int kind;

    public SectionSelectAllLambda(cx0 onSelect, DeleteMode section, Collection ids, int kind) {
        this.onSelect = onSelect;
        this.section = section;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return onSelect.g(section, new ArrayList<>(ids));
    }
}
