/* Stands in for androidx.compose.ui.Modifier under another name; see ap1. */
package unnamed;

public interface UiModifier extends Modifier {
}
