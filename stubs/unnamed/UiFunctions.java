/* Stands in for an R8-merged holder of Compose ui and material3 functions under a renamed name: AlertDialog, and a layout's bounds (nothing is laid out, so they are empty). */
package unnamed;

public final class UiFunctions {
    private UiFunctions() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, defaults) */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
                                   Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
                                   Object composer, int changed, int defaults) {
        UiNodes.alertDialog(composer, onDismissRequest, modifier, confirmButton, dismissButton, icon, title, text);
    }

    public static RectBounds getRectBounds(Object scope) {
        return new RectBounds(0f, 0f, 0f, 0f);
    }
}
