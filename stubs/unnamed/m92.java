/* Stands in for material3's LinearProgressIndicator under an obfuscated holder: c with a progress lambda, d indeterminate. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class m92 {
    private m92() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults) */
    public static void c(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
                         Object composer, int changed, int defaults) {
        Object value = progress == null ? null : ((Function0) progress).invoke();
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "progress", "progress", value));
        UiNodes.end(composer);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize, composer, changed): indeterminate. */
    public static void d(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "progress"));
        UiNodes.end(composer);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults): indeterminate. */
    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "progress"));
        UiNodes.end(composer);
    }
}
