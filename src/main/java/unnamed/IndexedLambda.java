/* A lazy list's key function over a list: the key of item index is the key function applied to that item. kind is the merged original's and does not change the result. */
package unnamed;

import java.util.List;

public class IndexedLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 keyOf;
    public final List list;

    public IndexedLambda(int kind, Object keyOf, List list) {
        this.kind = kind;
        this.keyOf = (kotlin.jvm.functions.Function1) keyOf;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(list.get(((Number) index).intValue()));
    }
}
