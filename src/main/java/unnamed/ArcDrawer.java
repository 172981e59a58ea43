/*
 * Draws a circular progress indicator in two arcs starting at the top. Progress is read as a
 * fraction and turned into a sweep angle. A gap angle is cut from both ends of the remaining arc.
 */
package unnamed;

import kotlin.Unit;

public final class ArcDrawer extends Lambda implements Function1 {
    public final long $color;
    public final float $length;
    public final int $mode;
    public final float $padding;
    public final ValueProvider $progress;
    public final StrokeSpec $stroke;
    public final long $trackColor;

    public ArcDrawer(ValueProvider progress, int mode, float length, float padding, long color, StrokeSpec stroke, long trackColor) {
        super(1);
        this.$progress = progress;
        this.$mode = mode;
        this.$length = length;
        this.$padding = padding;
        this.$color = color;
        this.$stroke = stroke;
        this.$trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float sweep = ((Number) this.$progress.getValue()).floatValue() * 360.0f;
        float gap = this.$length;
        // Padding is added to the gap length only when mode is non-zero and the drawing area is
        // not wider than it is tall.
        if (!(this.$mode == 0 || (Sizes.width(drawScope.getSize()) > Sizes.height(drawScope.getSize())))) {
            gap += this.$padding;
        }
        // Converts the gap length to degrees on a circle whose diameter is the drawing height.
        // Example: a length of 10 on a circumference of 314 gives about 11.5°.
        float gapSweep = (drawScope.toPx(gap) / ((float) (((double) Sizes.height(drawScope.getSize())) * Math.PI))) * 360.0f;
        // The gap is capped at the progress angle, so at zero progress the remainder arc spans a
        // full 360°.
        ArcDrawing.draw(drawScope, (sweep + 270.0f) + Math.min(sweep, gapSweep), (360.0f - sweep) - (Math.min(sweep, gapSweep) * 2.0f), this.$trackColor, this.$stroke);
        ArcDrawing.draw(drawScope, 270.0f, sweep, this.$color, this.$stroke);
        return Unit.INSTANCE;
    }
}
