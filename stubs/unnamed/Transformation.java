/* Stands in for androidx.compose.ui.text.input.VisualTransformation (renamed): how a field's text is shown. */
package unnamed;

public interface Transformation {
}
