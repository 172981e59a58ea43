/* Stands in for androidx.compose.ui.Modifier under another name; every modifier object is one. See ap1. */
package unnamed;

public interface ElementModifier extends UiModifier {
}
