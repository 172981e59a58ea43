/* Stands in for an R8-merged holder of material3 buttons under a renamed name: a Button, i TextButton (content is a RowScope lambda). */
package unnamed;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content,
                         Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** rememberLauncherForActivityResult: one launcher per call site, registered on the hosting activity; its callback is this pass's. */
    public static ActivityLauncher rememberLauncher(Object contract, kotlin.jvm.functions.Function1 callback, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object slot = c.rememberedValue();
        if (slot == s30.a) {
            slot = ((BaseActivity) c.consume(OwnerLocal.KEY)).registerForActivityResult((LauncherContract) contract, callback);
            c.updateRememberedValue(slot);
        }
        ActivityLauncher launcher = (ActivityLauncher) slot;
        launcher.callback = callback;
        return launcher;
    }

    /** TextButton under another name; i holds the code. */
    public static void ActionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content,
                                    Object composer, int changed, int defaults) {
        i(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Icons.Filled.ContentCopy */
    public static x41 copyIcon() {
        return MaterialIcons.get("Filled.ContentCopy");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults). */
    public static void createEffect(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                    Object contentPadding, Object content, Object composer, int changed, int defaults) {
        UiNodes.button(composer, onClick, modifier, UiNodes.flag(enabled, defaults, 2, true), content, true);
    }

    /** Cache of the Filled.CloudUpload icon its caller builds. */
    public static ImageVector cloudUploadIcon;

    /** TextButton under another name (i). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content,
                              Object composer, int changed, int defaults) {
        i(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Button under another name (a). */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                    Object contentPadding, Object content, Object composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
