/* Stands in for a material-icons getter under a renamed holder: arrowBack() is Icons.AutoMirrored.Filled.ArrowBack. */
package unnamed;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static x41 arrowBack() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }

    /** Compose's listSaver(save, restore): save turns a value into a list, restore makes it again. */
    public static StateSaver listSaver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new StateSaver() {
            @Override
            public Object save(Object value) {
                return save.invoke(null, value);
            }

            @Override
            public Object restore(Object saved) {
                return restore.invoke(saved);
            }
        };
    }

    /** A staggered-grid item's offset along the main axis (y when vertical, x when horizontal). */
    public static int mainAxisOffset(StaggeredGridItem item, Orientation orientation) {
        return orientation == Orientation.Vertical ? (int) item.offset : (int) (item.offset >> 32);
    }
}
