/* Stands in for an R8-merged holder of Compose ui functions under the renamed name the files use; materialize is the composer's materialize step. */
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ElementModifier materialize(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    /** The app's ComposableSingletons labels of the feedback form: the message and reply-handle field labels (VaultScreenLambda2 2 and 3) and the clear button's "Clear" icon (VaultScreenLambda2 10). */
    public static final Object messageLabel = new AppSingleton("VaultScreenLambda2", 2);
    public static final Object contactLabel = new AppSingleton("VaultScreenLambda2", 3);
    public static final Object secondaryButtonLabel = new AppSingleton("VaultScreenLambda2", 10);
}
