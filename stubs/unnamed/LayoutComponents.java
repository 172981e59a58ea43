/* Stands in for material3's Scaffold and activity-compose's rememberLauncherForActivityResult under a renamed holder. */
package unnamed;

public final class LayoutComponents {
    private LayoutComponents() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults) */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
                                long containerColor, long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int defaults) {
        UiNodes.scaffold(composer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content);
    }

    public static ActivityLauncher rememberLauncher(Object contract, kotlin.jvm.functions.Function1 callback, Object composer) {
        return ChannelFactory.rememberLauncher(contract, callback, composer);
    }
}
