/* Stands in for material3's list/chip item content row (renamed): the leading content then the label; colours and padding are not drawn. */
package unnamed;

public final class mx {
    private mx() {
    }

    public static void c(o20 label, s23 labelStyle, long labelColor, cx0 leadingContent, long leadingColor, long trailingColor, f12 padding, x30 composer, int changed) {
        UiNodes.begin(composer, null, null);
        UiNodes.content(composer, leadingContent, false);
        UiNodes.content(composer, label, false);
        UiNodes.end(composer);
    }
}
