/* Stands in for an R8-merged holder of Compose ui functions under the renamed name the files use; materializeModifier is the composer's materialize step. */
package unnamed;

public final class WmConfigRunner {
    private WmConfigRunner() {
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    /** The app's ComposableSingletons card body of the feedback section when feedback is off: the "Feedback is currently unavailable." row (BackupContent 28). */
    public static final Object cardContent = new AppSingleton("BackupContent", 28);
}
