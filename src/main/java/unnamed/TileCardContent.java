/* A photo or video tile: its thumbnail once loaded (kept in the tile state) and its title; marked while selected. */
package unnamed;

public final class TileCardContent implements dx0 {
    public final MediaRecord tile;
    public final boolean selecting;
    public final boolean selected;
    public final MutableStateRef thumbnail;

    public TileCardContent(MediaRecord tile, boolean selecting, boolean selected, MutableStateRef thumbnail) {
        this.tile = tile;
        this.selecting = selecting;
        this.selected = selected;
        this.thumbnail = thumbnail;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Object image = thumbnail.getValue();
        UiNodes.begin(composer, null, UiNodes.facts("role", "image", "loaded", image != null, "selected", selecting ? selected : null));
        UiNodes.end(composer);
        UiNodes.text(composer, tile.title, null);
        return kotlin.Unit.INSTANCE;
    }
}
