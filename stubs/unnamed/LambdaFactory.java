/* Stands in for rememberComposableLambda under a renamed holder (o20.remember); buttonLabel is the app's ComposableSingletons label of the automatic-backup password button: "Change automatic backup password" (BackupContent 19). */
package unnamed;

public final class LambdaFactory {
    public static final Object buttonLabel = new AppSingleton("BackupContent", 19);

    private LambdaFactory() {
    }

    public static ComposableBlock rememberLambda(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }
}
