/* Stands in for material3's Slider under a renamed holder (slider: value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed, defaults). */
package unnamed;

public final class Slider {
    private Slider() {
    }

    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps, Object onValueChangeFinished,
                              Object colors, Object composer, int changed, int defaults) {
        FloatRange range = valueRange instanceof FloatRange ? (FloatRange) valueRange : null;
        java.util.function.Consumer<String> set = onValueChange == null ? null
                : text -> ((kotlin.jvm.functions.Function1) onValueChange).invoke(Float.parseFloat(text));
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "slider", "value", String.valueOf(value),
                "range", range == null ? null : range.start + ".." + range.end, "onValueChange", set, "enabled", UiNodes.flag(enabled, defaults, 3, true)));
        UiNodes.end(composer);
    }
}
