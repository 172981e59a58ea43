/* Stands in for androidx.compose.ui.Modifier.Node under the renamed name the files extend; see ModifierNode. */
package unnamed;

public abstract class BaseModifierNode extends ModifierNode {
    public void onAttach() {
    }

    public void onDetach() {
    }
}
