/* Stands in for material3's FloatingActionButton under a renamed holder (HomeButton: onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed). */
package unnamed;

public final class VaultUiHelper {
    private VaultUiHelper() {
    }

    public static void HomeButton(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Object elevation, Object content,
                                  Object composer, int changed) {
        UiNodes.button(composer, onClick, modifier, true, content, false);
    }
}
