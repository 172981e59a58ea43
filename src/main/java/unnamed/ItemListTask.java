/*
 * Registers one lazily built block of items into a list or grid scope when invoked with that
 * scope. Which of the four constructors is used fixes kind at 0 to 3. The constructors store
 * differently typed arguments in the same Object and AnyFunction fields, and invoke casts them
 * back according to kind. Each branch pairs a key selector with the item list: IdExtractor for
 * lists, VaultQueryFunction for the grid and kind 3. It then hands the size, key function, type
 * function and an ItemListContent to the scope.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ItemListTask implements Function1 {
    /**
     * 0 is set by the first constructor, 1 by the Context one, 2 by the one taking a Function2
     * second, and 3 by the VaultUiState one.
     */
    public final int kind;
    public final List items;
    /**
     * Holds a Function1 for kind 0, a Context for kind 1 and a Function2 for kinds 2 and 3.
     */
    public final Object extra;
    public final boolean flag;
    /**
     * A Set for kinds 0 to 2 and the VaultUiState for kind 3.
     */
    public final Object selectedSet;
    public final Function1 selection;
    /**
     * onSelect and onToggle hold Function1 values for kinds 0 to 2 and Function2 values for kind
     * 3.
     */
    public final AnyFunction onSelect;
    public final AnyFunction onToggle;

    public ItemListTask(final List items, final boolean flag, final Set selectedSet, final Function1 selection, final Function1 onSelect, final Function1 onToggle, final Function1 extra) {
        this.kind = 0;
        this.items = items;
        this.flag = flag;
        this.selectedSet = selectedSet;
        this.selection = selection;
        this.onSelect = onSelect;
        this.extra = extra;
        this.onToggle = onToggle;
    }

    /**
     * Same as the first constructor except that a Context takes the extra slot and the parameter
     * order differs, with the context before onToggle.
     */
    public ItemListTask(final List items, final boolean flag, final Set selectedSet, final Function1 selection, final Function1 onSelect, final Context context, final Function1 onToggle) {
        this.kind = 1;
        this.items = items;
        this.flag = flag;
        this.selectedSet = selectedSet;
        this.selection = selection;
        this.onSelect = onSelect;
        this.extra = context;
        this.onToggle = onToggle;
    }

    /**
     * Here extra comes second and is a Function2, for the grid branch.
     */
    public ItemListTask(final List items, final Function2 extra, final boolean flag, final Set selectedSet, final Function1 selection, final Function1 onSelect, final Function1 onToggle) {
        this.kind = 2;
        this.items = items;
        this.selection = selection;
        this.flag = flag;
        this.selectedSet = selectedSet;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.extra = extra;
    }

    /**
     * The state object goes into selectedSet, and all three callbacks here are Function2.
     */
    public ItemListTask(final List items, final boolean flag, final VaultUiState vaultUiState, final Function2 onSelect, final Function1 selection, final Function2 onToggle, final Function2 extra) {
        this.kind = 3;
        this.items = items;
        this.flag = flag;
        this.selectedSet = vaultUiState;
        this.onSelect = onSelect;
        this.selection = selection;
        this.onToggle = onToggle;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object extra = this.extra;
        final AnyFunction onToggle = this.onToggle;
        final AnyFunction onSelect = this.onSelect;
        final Object selectedSet = this.selectedSet;
        switch (kind) {
            case 0: {
                final Set set = (Set)selectedSet;
                final Function1 onSelectFn = (Function1)onSelect;
                final Function1 onToggleFn = (Function1)onToggle;
                final Function1 extraFn = (Function1)extra;
                final ListScope scope = (ListScope)receiver;
                scope.getClass();
                // IdExtractor code 29 reaches its default case, so every item must be a
                // DocumentEntry, and its raw id becomes the key.
                final IdExtractor idExtractor = new IdExtractor(29);
                final List items = this.items;
                // The size is read once, so items added to the list afterwards are not shown until
                // the scope is rebuilt and invoke runs again.
                final int size = items.size();
                final ItemKeyFunction keyFunction = new ItemKeyFunction(5, idExtractor, items);
                final ItemTypeFunction typeFunction = new ItemTypeFunction(10, items);
                final ItemListContent itemListContent = new ItemListContent(items, this.flag, set, this.selection, onSelectFn, onToggleFn, extraFn);
                // Kinds 0, 1 and 3 go through scope.items with the same ComposableBlock constant;
                // only the grid branch differs.
                scope.items(size, keyFunction, typeFunction, new ComposableBlock(-632812321, itemListContent, true));
                return unit;
            }
            case 1: {
                final Set set = (Set)selectedSet;
                final Function1 onSelectFn = (Function1)onSelect;
                final Context context = (Context)extra;
                final Function1 onToggleFn = (Function1)onToggle;
                final ListScope scope = (ListScope)receiver;
                scope.getClass();
                // Code 28 reads LinkEntry ids, so the kind-1 list must hold LinkEntry items.
                final IdExtractor idExtractor = new IdExtractor(28);
                final List items = this.items;
                final int size = items.size();
                final ItemKeyFunction keyFunction = new ItemKeyFunction(7, idExtractor, items);
                final ItemTypeFunction typeFunction = new ItemTypeFunction(12, items);
                final ItemListContent itemListContent = new ItemListContent(items, this.flag, set, this.selection, onSelectFn, context, onToggleFn);
                scope.items(size, keyFunction, typeFunction, new ComposableBlock(-632812321, itemListContent, true));
                return unit;
            }
            case 2: {
                final Callback2 extraFn = (Callback2)extra;
                final Set set = (Set)selectedSet;
                final Function1 onSelectFn = (Function1)onSelect;
                final Function1 onToggleFn = (Function1)onToggle;
                final GridScope scope = (GridScope)receiver;
                scope.getClass();
                final VaultQueryFunction vaultQueryFunction = new VaultQueryFunction(0);
                final List items = this.items;
                final int size = items.size();
                final ItemKeyFunction keyFunction = new ItemKeyFunction(6, vaultQueryFunction, items);
                final ItemTypeFunction typeFunction = new ItemTypeFunction(11, items);
                final ItemListContent itemListContent = new ItemListContent(items, extraFn, this.flag, set, this.selection, onSelectFn, onToggleFn);
                final ComposableBlock block = new ComposableBlock(699646206, itemListContent, true);
                // The grid branch bypasses an items helper and appends an interval directly to
                // scope.intervals, using SpanDefaults.DEFAULT_SPAN for every cell.
                scope.intervals.addInterval(size, new GridInterval(keyFunction, SpanDefaults.DEFAULT_SPAN, typeFunction, block));
                return unit;
            }
            // Only the kind-3 constructor fills the fields with the types cast here; the default
            // case also catches any other kind value.
            default: {
                final VaultUiState vaultUiState = (VaultUiState)selectedSet;
                final Callback2 onSelectFn = (Callback2)onSelect;
                final Callback2 onToggleFn = (Callback2)onToggle;
                final Callback2 extraFn = (Callback2)extra;
                final ListScope scope = (ListScope)receiver;
                scope.getClass();
                final VaultQueryFunction vaultQueryFunction = new VaultQueryFunction(6);
                final List items = this.items;
                final int size = items.size();
                final ItemKeyFunction keyFunction = new ItemKeyFunction(12, vaultQueryFunction, items);
                final ItemTypeFunction typeFunction = new ItemTypeFunction(18, items);
                // This ItemListContent overload takes the state object and Function2 callbacks, in
                // the same order as the kind-3 constructor.
                final ItemListContent itemListContent = new ItemListContent(items, this.flag, vaultUiState, onSelectFn, this.selection, onToggleFn, extraFn);
                scope.items(size, keyFunction, typeFunction, new ComposableBlock(-632812321, itemListContent, true));
                return unit;
            }
        }
    }
}
