/* Stands in for an R8-merged pointer-input block (renamed) with a kind: 23 is a clickable's gesture detection for its owner node. No pointer events reach it here. */
package unnamed;

public final class PointerInputBlock {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public PointerInputBlock(Object owner, Object extra, int kind) {
        this.owner = owner;
        this.extra = extra;
        this.kind = kind;
    }
}
