/* Stands in for material3's progress indicators (ProgressIndicatorKt): the composables emit a node showing a progress bar; the arc drawing helpers draw nothing here. */
package unnamed;

public final class ArcDrawing {
    /** CircularIndicatorDiameter (dp). */
    public static final float diameter = 40.0f;

    private ArcDrawing() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void draw(ValueProvider progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator, ComposerImpl composer, int changed, int defaults) {
        Object value = progress == null ? null : progress.getValue();
        UiNodes.node(composer, modifier, UiNodes.facts("role", "ProgressBar", "value", value == null ? null : String.valueOf(value)), null, false);
    }

    /** CircularProgressIndicator (indeterminate) with its defaults. */
    public static void progressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, ComposerImpl composer, int changed, int defaults) {
        UiNodes.node(composer, modifier, UiNodes.facts("role", "ProgressBar"), null, false);
    }

    /** drawCircularIndicator: an arc of the indicator; nothing is drawn here. */
    public static void draw(DrawScope scope, float startAngle, float sweep, long color, StrokeSpec stroke) {
    }

    public static void drawArc(DrawScope scope, float startAngle, float sweep, long color, StrokeSpec stroke) {
    }
}
