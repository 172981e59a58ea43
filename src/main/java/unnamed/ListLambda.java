/* A lazy list's content-type function over a list: every item has the default content type (null). */
package unnamed;

import java.util.List;

public class ListLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List list;

    public ListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
