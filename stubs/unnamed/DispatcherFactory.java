/* Stands in for CoroutineContext.plus under the renamed holder the files use. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherFactory {
    private DispatcherFactory() {
    }

    public static CoroutineContext withDefaults(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }

    /** compose ui-graphics Matrix.invertTo: inverts the 4x4 matrix into the other array; false when it is singular. */
    public static boolean invertInto(float[] matrix, float[] into) {
        return android.opengl.Matrix.invertM(into, 0, matrix, 0);
    }

    /** IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, false);
    }

    /** A byte count as shown to the user: B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }
}
