/* Stands in for material3 OutlinedButton under a renamed holder (button: onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults); verifyingContent is the app's ComposableSingletons body of the "verifying the update" card, which the first commit does not keep (it emits nothing). */
package unnamed;

public final class CommonWidgets {
    public static final cx0 verifyingContent = (composer, changed) -> kotlin.Unit.INSTANCE;

    private CommonWidgets() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content,
                              Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }
}
