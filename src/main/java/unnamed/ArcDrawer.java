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

    public ArcDrawer(ValueProvider valueProvider, int i, float f, float f2, long j, StrokeSpec strokeSpec, long j2) {
        super(1);
        this.$progress = valueProvider;
        this.$mode = i;
        this.$length = f;
        this.$padding = f2;
        this.$color = j;
        this.$stroke = strokeSpec;
        this.$trackColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float floatValue = ((Number) this.$progress.getValue()).floatValue() * 360.0f;
        int i = this.$mode;
        float f = this.$length;
        // Padding is added to the gap length only when mode is non-zero and the drawing area is
        // not wider than it is tall.
        if (!(i == 0 || (Sizes.width(drawScope.getSize()) > Sizes.height(drawScope.getSize())))) {
            f += this.$padding;
        }
        // Converts the gap length to degrees on a circle whose diameter is the drawing height.
        // Example: a length of 10 on a circumference of 314 gives about 11.5°.
        float height = (drawScope.toPx(f) / ((float) (((double) Sizes.height(drawScope.getSize())) * 3.141592653589793d))) * 360.0f;
        // The gap is capped at the progress angle, so at zero progress the remainder arc spans a
        // full 360°.
        ArcDrawing.draw(drawScope, (floatValue + 270.0f) + Math.min(floatValue, height), (360.0f - floatValue) - (Math.min(floatValue, height) * 2.0f), this.$trackColor, this.$stroke);
        ArcDrawing.draw(drawScope, 270.0f, floatValue, this.$color, this.$stroke);
        return Unit.INSTANCE;
    }
}
