/* Stands in for Compose's KeyEvent.key. */
package unnamed;

import android.view.KeyEvent;

public final class l91 {
    private l91() {
    }

    public static long I(KeyEvent event) {
        return t61.e(event.getKeyCode());
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void g(Object modifier, float thickness, long color, Object composer, int changed) {
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "divider"));
        UiNodes.end(composer);
    }

    public static int R(int flags) {
        return Bits.R(flags);
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content): the content composes in a group keyed by the item key. */
    public static void h(Object key, int index, Object pinnedItemList, Object content, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(key == null ? index : key.hashCode());
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        c.endReplaceGroup();
    }
}
