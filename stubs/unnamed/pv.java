/* Stands in for AppCompat's CascadingMenuPopup under its obfuscated name; see tn1. */
package unnamed;

public final class pv extends tn1 {
    public final int popupStyle;
    public final boolean overflowOnly;

    public pv(android.content.Context context, android.view.View anchor, int popupStyle, boolean overflowOnly) {
        super(context);
        this.anchor = anchor;
        this.popupStyle = popupStyle;
        this.overflowOnly = overflowOnly;
    }
}
