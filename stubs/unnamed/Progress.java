/* Stands in for material3's LinearProgressIndicator under a renamed holder; m92.c holds the code. */
package unnamed;

public final class Progress {
    private Progress() {
    }

    public static void linearProgress(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
                                      Object composer, int changed, int defaults) {
        m92.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}
