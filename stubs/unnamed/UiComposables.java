/* Stands in for an R8-merged holder of Compose ui functions under the renamed name the files use; materializeModifier is the composer's materialize step. */
package unnamed;

public final class UiComposables {
    private UiComposables() {
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }
}
