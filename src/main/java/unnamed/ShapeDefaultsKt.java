/*
 * Provides shared default border strokes and rememberBorder, which picks one for the current
 * composition. When the Boolean read from leadingShape through the composer is true, it remembers
 * a StatefulBorderStroke that is rebuilt only when enabled or width changes, while the color flows
 * through remembered state. Otherwise it returns one of two shared defaults when width and color
 * are unspecified, or a new plain BorderStroke.
 */
package unnamed;

public abstract class ShapeDefaultsKt {
    public static final LeadingShape leadingShape;
    public static final TrailingShape trailingShape;
    public static final BorderStroke filledDefault;
    public static final BorderStroke outlinedDefault;

    static {
        ShapeDefaultLambdas leadingDefault = ShapeDefaultLambdas.LEADING_DEFAULT;
        leadingShape = new LeadingShape(leadingDefault);
        ShapeDefaultLambdas trailingDefault = ShapeDefaultLambdas.TRAILING_DEFAULT;
        trailingShape = new TrailingShape(trailingDefault);
        long l;
        // The assignment inside the call lets both defaults share the same UNSPECIFIED color. A
        // NaN width marks the width as unspecified.
        filledDefault = new BorderStroke(true, Float.NaN, l = Dimension.UNSPECIFIED);
        outlinedDefault = new BorderStroke(false, Float.NaN, l);
    }

    /**
     * Each set bit of defaultsMask swaps an argument for its default: 1 for enabled, 2 for width,
     * 4 for defaultColor. For example, a mask of 6 keeps the caller's enabled flag and uses a NaN
     * width with an UNSPECIFIED color.
     */
    public static final BorderStrokeHolder rememberBorder(boolean enabled, float width, long defaultColor, ComposeComposer composer, int changed, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            width = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            defaultColor = Dimension.UNSPECIFIED;
        }
        // The group opened here must be closed by the endGroup call below on every path.
        composer.startReplaceGroup(-1280632857);
        BorderStrokeHolder res3;
        if ((Boolean) composer.consume(ShapeDefaultsKt.leadingShape)) {
            // Color changes update this state instead of forcing a new StatefulBorderStroke.
            StateHolder colorState = StateUtils.rememberUpdatedState(new Dimension(defaultColor), composer);
            // Non-zero when the enabled flag or the width changed since the last composition.
            int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(enabled) || (changed & 6) == 4 ? 1 : 0)
                    | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(width)) && (changed & 0x30) != 32 ? 0 : 1);
            Object cached = composer.rememberedValue();
            // Also rebuilds on the first composition, when nothing has been remembered yet.
            if (invalid != 0 || cached == ComposerSentinel.EMPTY) {
                cached = new StatefulBorderStroke(enabled, width, colorState);
                composer.updateRememberedValue(cached);
            }
            res3 = (StatefulBorderStroke) cached;
        } else {
            // The width goes through equalsValue because a plain == with NaN is always false.
            res3 = DpUnit.equalsValue(width, Float.NaN) && Dimension.equalsValue(defaultColor, Dimension.UNSPECIFIED)
                    ? (enabled ? filledDefault : outlinedDefault)
                    : new BorderStroke(enabled, width, defaultColor);
        }
        composer.endGroup(false);
        return res3;
    }
}
