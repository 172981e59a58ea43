/* The key function of ItemListTask's lists: the key of item index is the key function applied to that item. */
package unnamed;

import java.util.List;

public final class ItemKeyFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 keyOf;
    public final List list;

    public ItemKeyFunction(int kind, Object keyOf, List list) {
        this.kind = kind;
        this.keyOf = (kotlin.jvm.functions.Function1) keyOf;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(list.get(((Number) index).intValue()));
    }
}
