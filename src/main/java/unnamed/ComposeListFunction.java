/*
 * Lazy-list content builder. On invoke it registers one item per element of items with the given
 * list scope, together with a key function, a content-type function and a composable block that
 * receives the stored flag, UI state and all six callbacks.
 */
package unnamed;

import java.util.List;

public final class ComposeListFunction implements UnaryFunction, ax0
{
    public final List items;
    public final boolean enabled;
    public final VaultUiState scope;
    public final SuspendFunction2 onFirst;
    public final UnaryFunction onSecond;
    public final SuspendFunction2 onThird;
    public final SuspendFunction2 onFourth;
    public final SuspendFunction2 onFifth;
    public final UnaryFunction onSixth;

    public ComposeListFunction(List list, boolean z, VaultUiState uiState, SuspendFunction2 first, UnaryFunction second, SuspendFunction2 third, SuspendFunction2 fourth, SuspendFunction2 fifth, UnaryFunction sixth) {
        this.items = list;
        this.enabled = z;
        this.scope = uiState;
        this.onFirst = first;
        this.onSecond = second;
        this.onThird = third;
        this.onFourth = fourth;
        this.onFifth = fifth;
        this.onSixth = sixth;
    }

    @Override
    public final Object l(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        UdType listScope = (UdType) obj;
        VaultQueryFunction queryFunction = new VaultQueryFunction(2);
        List list = this.items;
        // The item count is the list size at invoke time; the list is read again only when invoke
        // runs again.
        int size = list.size();
        IndexedLambda keys = new IndexedLambda(9, queryFunction, list);
        ListLambda contentTypes = new ListLambda(15, list);
        ListItemContent content = new ListItemContent(this.items, this.enabled, this.scope, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth);
        listScope.addItems(size, keys, contentTypes, new ComposableBlock(-632812321, content, true));
        return UnitValue.INSTANCE;
    }
}
