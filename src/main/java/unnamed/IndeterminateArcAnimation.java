/*
 * Draws one frame of an indeterminate circular progress indicator: first a full 360-degree track,
 * then a moving arc whose start and sweep come from four animated values read at draw time.
 */
package unnamed;

import kotlin.Unit;

public final class IndeterminateArcAnimation extends Lambda implements Function1 {

    public final long trackColor;
    public final StrokeSpec stroke;
    public final AnimatedValue rotation;
    public final AnimatedValue endAngle;
    public final AnimatedValue startAngle;
    public final AnimatedValue offset;
    public final float strokeWidth;
    public final long color;

    public IndeterminateArcAnimation(final long trackColor, final StrokeSpec stroke, final AnimatedFloatState rotation, final AnimatedFloatState endAngle, final AnimatedFloatState startAngle, final AnimatedFloatState offset, final float strokeWidth, final long color) {
        super(1);
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotation = rotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.offset = offset;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        final long trackColor = this.trackColor;
        final StrokeSpec stroke = this.stroke;
        ArcDrawing.drawArc(drawScope, 0.0f, 360.0f, trackColor, stroke);
        // Each rotation unit advances 216 degrees, wrapped by the remainder; for example, rotation
        // 2 gives 432 % 360 = 72.
        final float rotationAngle = ((Number)this.rotation.getValue()).floatValue() * 216.0f % 360.0f;
        final float endValue = ((Number)this.endAngle.getValue()).floatValue();
        final AnimatedValue startAngle = this.startAngle;
        // The sweep is the absolute gap between the end and start values, so it stays non-negative
        // whichever one is larger.
        final float abs = Math.abs(endValue - ((Number)startAngle.getValue()).floatValue());
        // The base angle is the wrapped rotation shifted back 90 degrees, plus the animated
        // offset; the arc starts at that base plus the start value.
        final float offsetAngle = ((Number)this.offset.getValue()).floatValue() + (rotationAngle + -90.0f);
        final float start = ((Number)startAngle.getValue()).floatValue() + offsetAngle;
        final float capAdjustment;
        // With cap 0 the start is not moved. Otherwise it moves forward by half the stroke width
        // turned into degrees through the radius, where 57.29578 is 180/π. For example,
        // strokeWidth 8 with diameter 80 gives 8/40 rad ≈ 11.46°, which halves to ≈ 5.73°.
        if (stroke.cap == 0) {
            capAdjustment = 0.0f;
        } else {
            // Half the stroke width expressed as an angle in degrees
            capAdjustment = this.strokeWidth / (ArcDrawing.diameter / 2.0f) * 57.29578f / 2.0f;
        }
        // The sweep has a floor of 0.1 degrees, so an arc is still requested when the start and
        // end values coincide.
        ArcDrawing.drawArc(drawScope, start + capAdjustment, Math.max(abs, 0.1f), this.color, stroke);
        return Unit.INSTANCE;
    }
}
