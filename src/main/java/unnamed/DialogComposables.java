/* material3 AlertDialog and activity-compose BackHandler as MainActivity names them; the bodies are in RouteScreens. */
package unnamed;

public final class DialogComposables {
    private DialogComposables() {
    }

    /**
     * Only onDismiss, the two button slots, the title, the text and the composer reach
     * RouteScreens. The modifier, icon, shape, colors, properties and both masks are dropped.
     */
    public static void alertDialog(Action onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, UiComposer composer, int changed, int defaults) {
        RouteScreens.alertDialog(onDismiss, confirmButton, dismissButton, title, text, composer);
    }

    /**
     * Passes enabled, onBack and the mask straight to RouteScreens with nothing added.
     */
    public static void backHandler(boolean enabled, Action onBack, UiComposer composer, int changed) {
        RouteScreens.backHandler(enabled, onBack, composer, changed);
    }

    /** The obfuscated AlertDialog form: a dialog holding the title slot, then the action slot. */
    public static void b(Object title, Object modifier, Object confirmButton, Object dismissButton, float elevation, Object shape, Object properties,
            Object composer, int changed, int defaults) {
        // Title, confirm and dismiss are placed in that order. Elevation, shape, properties and
        // both masks are not used, and no dismiss callback is given to the dialog.
        UiNodes.dialog(composer, null, modifier, new SlotsContent(title, confirmButton, dismissButton), false);
    }

    /**
     * Composes its slots in the order they were given and skips each null one. With a null dismiss
     * button, for example, only the title and confirm slots add content.
     */
    static final class SlotsContent implements cx0 {
        private final Object[] slots;

        SlotsContent(Object... slots) {
            this.slots = slots;
        }

        @Override
        public Object g(Object composer, Object changed) {
            for (Object slot : slots) {
                if (slot != null) {
                    UiNodes.content(composer, slot, false);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
