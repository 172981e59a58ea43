/* Stands in for material3's Tab content layout (renamed): the icon and the text of a tab. */
package unnamed;

public final class StyledLayouts {
    private StyledLayouts() {
    }

    public static void styledContent(SlotContent text, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 secondContent, StyleSpec style, long selectedColor, long unselectedColor, ComposerImpl composer, int changed) {
        UiNodes.begin(composer, null, null);
        UiNodes.content(composer, icon, false);
        UiNodes.content(composer, text, false);
        UiNodes.content(composer, secondContent, false);
        UiNodes.end(composer);
    }
}
