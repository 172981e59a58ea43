/* The content-type function of ItemListTask's lists: every item has the default content type (ListLambda holds the code). */
package unnamed;

import java.util.List;

public final class ItemTypeFunction extends ListLambda {
    public ItemTypeFunction(int kind, List list) {
        super(kind, list);
    }
}
