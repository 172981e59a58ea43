/* The key function of ItemListTask's lists: the key of item index is the key function applied to that item (IndexedLambda holds the code). */
package unnamed;

import java.util.List;

public final class ItemKeyFunction extends IndexedLambda {
    public ItemKeyFunction(int kind, Object keyOf, List list) {
        super(kind, keyOf, list);
    }
}
