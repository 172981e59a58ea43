/* A media viewer's top-bar title (kind 5): the item's title. */
package unnamed;

public final class ItemLambda implements cx0 {
    public final int kind;
    public final Object item;

    public ItemLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNodes.text(composer, RecordRows.titleOf(item), null);
        return kotlin.Unit.INSTANCE;
    }
}
