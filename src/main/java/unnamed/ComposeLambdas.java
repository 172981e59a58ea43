/* rememberComposableLambda and the About route as MainActivity names them; About is the first commit's about heading and contact sections. */
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableBlock rememberLambda(int key, Object block, ComposerImpl composer) {
        return o20.remember(key, block, composer);
    }

    public static void aboutScreen(PairAction content, Action onClose, UiComposer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(OwnerLocal.KEY);
        RouteScreens.stack(composer, -1370218246, new BackupScreenContent(1), new ContactSectionLambda(new CallbackAdapter(content), context, 2),
                new ContactSectionLambda(new CallbackAdapter(content), context, 3));
    }
}
