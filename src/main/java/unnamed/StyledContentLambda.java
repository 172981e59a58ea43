/*
 * A composable lambda of arity 2 that picks the label, leading and trailing colors from sl2 by the
 * enabled and selected flags, then draws the item with mx.c. The choice is made again on each
 * call, so toggling either flag changes all three colors together.
 */
package unnamed;

public final class StyledContentLambda extends ba1 implements cx0 {
    public final sl2 colors;
    public final boolean enabled;
    public final boolean selected;
    public final o20 label;
    public final s23 labelStyle;
    public final cx0 leadingContent;
    public final f12 padding;

    public StyledContentLambda(sl2 colors, boolean enabled, boolean selected, o20 label, s23 labelStyle, cx0 leadingContent, f12 padding) {
        super(2);
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.labelStyle = labelStyle;
        this.leadingContent = leadingContent;
        this.padding = padding;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x30 composer = (x30) obj;
        // The body is skipped through composer.R() only when the low two flag bits read 2 and
        // composer.D() agrees; otherwise all colors are recomputed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            sl2 colors = this.colors;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // Disabled colors win over selected ones
            long labelColor = !enabled ? colors.f : !selected ? colors.b : colors.k;
            // Leading uses g, c or l and trailing h, d or m, in that same disabled, unselected,
            // selected order.
            long leadingColor = !enabled ? colors.g : !selected ? colors.c : colors.l;
            long trailingColor = !enabled ? colors.h : !selected ? colors.d : colors.m;
            f12 padding = this.padding;
            mx.c(this.label, this.labelStyle, labelColor, this.leadingContent, leadingColor, trailingColor, padding, composer, 0);
        }
        return j83.a;
    }
}
