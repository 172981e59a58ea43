/* Stands in for an R8-merged composable lambda class (renamed) with a kind: 1 is a lazy list item's content for an index; the interval content it would call is not in the first commit, so it shows nothing. */
package unnamed;

public final class tb1 implements cx0 {
    public final int index;
    public final int kind;
    public final Object owner;

    public tb1(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
