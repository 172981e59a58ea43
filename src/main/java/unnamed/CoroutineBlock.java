/* A tile's thumbnail load: hands the tile to the loader (a suspend (tile) function) with the caller's continuation (kind 12). */
package unnamed;

public final class CoroutineBlock implements Callback2 {
    public final Callback2 loader;
    public final Object tile;
    public final int kind;

    public CoroutineBlock(Callback2 loader, Object tile, Object continuation, int kind) {
        this.loader = loader;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loader.invoke(tile, continuation);
    }
}
