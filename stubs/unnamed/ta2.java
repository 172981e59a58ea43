/* Stands in for an R8-merged holder under its obfuscated name: e..h are the setup screen's ComposableSingletons labels. e and f show the texts of LabelComposable cases 14 and 15; the first commit keeps no label for the second button in its restore (g) and first-start (h) forms, so each shows a plain word. */
package unnamed;

public final class ta2 {
    public static final ComposableBlock e = new ComposableBlock(-1411469349, new TextLabel("Master Password (12+ chars)"), false);
    public static final ComposableBlock f = new ComposableBlock(-1086478142, new TextLabel("Confirm Master Password"), false);
    public static final ComposableBlock g = new ComposableBlock(1447218795, new TextLabel("Cancel"), false);
    public static final ComposableBlock h = new ComposableBlock(-1317389810, new TextLabel("Restore Backup"), false);

    private ta2() {
    }

    /** IntSize(width, height) packed into a long (TextMeasure). */
    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
