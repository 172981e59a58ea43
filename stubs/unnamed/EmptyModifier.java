/* Stands in for androidx.compose.ui.Modifier.Companion under the name the files use; xo1 holds it. */
package unnamed;

public interface EmptyModifier extends ElementModifier {
    xo1 INSTANCE = xo1.a;
}
