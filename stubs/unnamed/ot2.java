/* Stands in for AppCompat's StandardMenuPopup under its obfuscated name; see tn1. */
package unnamed;

public final class ot2 extends tn1 {
    public final int popupStyle;
    public final boolean overflowOnly;

    public ot2(android.content.Context context, hn1 menu, android.view.View anchor, int popupStyle, boolean overflowOnly) {
        super(context);
        this.menu = menu;
        this.anchor = anchor;
        this.popupStyle = popupStyle;
        this.overflowOnly = overflowOnly;
    }
}
