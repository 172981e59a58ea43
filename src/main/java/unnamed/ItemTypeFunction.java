/* The content-type function of ItemListTask's lists: every item has the default content type (null). */
package unnamed;

import java.util.List;

public final class ItemTypeFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List list;

    public ItemTypeFunction(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
