/*
 * Stands in for the app's media-screen list composables (R8 merged them into zk3, which forwards here): the media screen's lists (photos, documents, secure links, albums): one row per item, tapped to
 * open it or, while selecting, to toggle it; a long press starts selecting. A photo's row shows its preview. Documents use the
 * first commit's document row (ItemRowContent), whose trailing button asks to delete.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SectionLists {
    private SectionLists() {
    }

    public static void albums(List albums, ax0 onAlbumClick, Object composer) {
        ListRows.list(composer, albums, (c, item) -> {
            AlbumRecord album = (AlbumRecord) item;
            ListRows.row(c, album, album.id, album.getName(), null, false, null, onAlbumClick, null, null);
        });
    }

    /** A tile asks onPreview for its preview (suspending: item, continuation) once and shows it decoded. */
    public static void photos(List photos, boolean selecting, Set selectedIds, ax0 onItemClick, ax0 onSelect, ax0 onLongPress, cx0 onPreview,
                              Object composer) {
        ListRows.list(composer, photos, (c, item) -> {
            MediaRecord media = (MediaRecord) item;
            ((ComposerImpl) c).startGroup(media.id.hashCode());
            fr1 preview = AuthComposables.remembered((ComposerImpl) c, null);
            ComposeEffects.launchedEffect(c, (kotlin.jvm.functions.Function2) MediaViewerJobsKt.photoPreview(media, onPreview, preview), media.id);
            BitmapResult shown = (BitmapResult) preview.getValue();
            ListRows.row(c, media, media.id, media.title, null, selecting, selectedIds, onItemClick, onSelect, onLongPress,
                    shown == null ? null : shown.bitmap.getWidth() + "x" + shown.bitmap.getHeight());
            ((ComposerImpl) c).endGroup();
        });
    }

    public static void links(List links, boolean selecting, Set selectedIds, ax0 onSelect, ax0 onLongPress, ax0 onOpen, Object composer) {
        ListRows.list(composer, links, (c, item) -> {
            CardItem link = (CardItem) item;
            ListRows.row(c, link, link.id, link.getTitle(), link.getUrl(), selecting, selectedIds, onOpen, onSelect, onLongPress);
        });
    }

    public static void documents(List documents, boolean selecting, Set selectedIds, ax0 onItemClick, ax0 onSelect, ax0 onLongPress, ax0 onDelete,
                                 Object composer) {
        ListRows.list(composer, documents, (c, item) -> {
            DocumentRecord document = (DocumentRecord) item;
            boolean selected = selecting && selectedIds.contains(document.id);
            Runnable click = () -> (selecting ? onSelect : onItemClick).l(document);
            Runnable longClick = onLongPress == null ? null : () -> onLongPress.l(document);
            ((ComposerImpl) c).startGroup(document.id.hashCode());
            UiNodes.node(c, null, UiNodes.facts("onClick", click, "onLongClick", longClick, "role", "listItem", "selected", selecting ? selected : null),
                    AppClasses.create("ItemRowContent", selecting, selected, onSelect, document, onDelete), true);
            ((ComposerImpl) c).endGroup();
        });
    }
}
