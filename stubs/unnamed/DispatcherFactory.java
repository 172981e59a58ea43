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

    /** App ComposableSingletons content of the delete-document dialog's confirm button: the red "Delete" (ActionButtonContent 28). */
    public static final ComposableBlock DEFAULT_STATE = new ComposableBlock(0x7212, new ActionButtonContent(28), false);

    /** The app's VaultField composable (label, state, onChange, action); only its restart lambda is in the first commit, so it emits nothing. */
    public static void VaultField(String label, Object state, Object onChange, Object action, Object composer, int changed) {
    }

    /** An animation spec holder value (renamed) passed as the default spec of animateTo. */
    public static final Object standard = new Object();

    /** rememberSaveable(inputs, saver, init): the value is made once and kept in its slot (nothing is saved to a bundle here). */
    public static Object createState(Object[] inputs, StateSaver saver, ValueProvider init, Object composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object remembered = c.rememberedValue();
        if (remembered == s30.a) {
            remembered = init.getValue();
            c.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
