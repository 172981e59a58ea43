/* Stands in for material3's TabRow and ScrollableTabRow (renamed): a row node with the tabs; the indicator and divider are drawing only. */
package unnamed;

public final class ContentSurfaces {
    private ContentSurfaces() {
    }

    public static void indexedContent(int selectedTabIndex, UiModifier modifier, long containerColor, long contentColor, kotlin.jvm.functions.Function3 indicator, kotlin.jvm.functions.Function2 divider, SlotContent tabs, ComposerImpl composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts("role", "TabRow", "selected", String.valueOf(selectedTabIndex)), tabs, false);
    }

    public static void content(UiModifier modifier, long containerColor, long contentColor, kotlin.jvm.functions.Function3 indicator, kotlin.jvm.functions.Function2 divider, SlotContent tabs, ComposerImpl composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts("role", "TabRow"), tabs, false);
    }
}
