/* Stands in for an R8-merged restart lambda class (renamed) with a kind: 8 recomposes a lazy item (provider, index, key, changed). It composes the item again through the provider. */
package unnamed;

public final class x8 implements cx0 {
    public final Object owner;
    public final int index;
    public final Object key;
    public final int changed;
    public final int kind;

    public x8(Object owner, int index, Object key, int changed, int kind) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((yc1) owner).e(index, this.changed | 1, (x30) composer, key);
        return kotlin.Unit.INSTANCE;
    }
}
