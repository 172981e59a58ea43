/* Stands in for Compose's Android typeface style from a font style and weight. */
package unnamed;

import android.graphics.Typeface;

public final class zk3 {
    private zk3() {
    }

    public static int C(int style, tu0 weight) {
        boolean bold = weight.f >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** Modifier.clip(shape): nothing is drawn, so the shape is kept only. */
    public static ElementModifier p(ap1 modifier, Object shape) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutElement("clip", shape));
    }

    private static x41 shield;

    /** Icons.Filled.Shield */
    public static x41 F() {
        if (shield == null) {
            shield = new x41("Filled.Shield");
        }
        return shield;
    }

    /** The media screen's album list (the app's composable; SectionLists holds it). */
    public static void a(java.util.List albums, ax0 onAlbumClick, Object composer, int changed) {
        SectionLists.albums(albums, onAlbumClick, composer);
    }

    /** The media screen's document list. */
    public static void b(java.util.List documents, boolean selecting, java.util.Set selectedIds, ax0 onItemClick, ax0 onSelect, ax0 onLongPress,
                         ax0 onDelete, Object composer, int changed) {
        SectionLists.documents(documents, selecting, selectedIds, onItemClick, onSelect, onLongPress, onDelete, composer);
    }

    /** The media screen's photo list; its last callback loads a tile's preview. */
    public static void h(java.util.List photos, boolean selecting, java.util.Set selectedIds, ax0 onItemClick, ax0 onSelect, ax0 onLongPress,
                         cx0 onRemove, Object composer, int changed) {
        SectionLists.photos(photos, selecting, selectedIds, onItemClick, onSelect, onLongPress, onRemove, composer);
    }

    /** The media screen's secure-link list. */
    public static void i(java.util.List links, boolean selecting, java.util.Set selectedIds, ax0 onSelect, ax0 onLongPress, ax0 onOpen,
                         Object composer, int changed) {
        SectionLists.links(links, selecting, selectedIds, onSelect, onLongPress, onOpen, composer);
    }

    /** Cache of the Filled.Pause icon built by the play button. */
    public static x41 u;

    /** App ComposableSingletons content of an icon button (not in the first commit: draws nothing). */
    public static final ComposableBlock DEFAULT_DELAY = new ComposableBlock(0x7209, EmptyContent.INSTANCE, false);

    /** IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults) */
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, false);
    }

    /** A byte count as shown to the user. */
    public static String z(long bytes) {
        return DispatcherFactory.formatSize(bytes);
    }

    /** An empty list's placeholder: the icon above the message (the app's composable; ListRows holds it). */
    public static void c(String message, Object icon, Object composer, int changed) {
        ListRows.emptyState(composer, message, icon);
    }

    /** kotlin's AbstractList.checkRangeIndexes(fromIndex, toIndex, size). */
    public static void n(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
