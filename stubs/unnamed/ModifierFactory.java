/* Stands in for androidx.compose.ui.Modifier.Companion under the name the files use; xo1 holds it. */
package unnamed;

public interface ModifierFactory extends ElementModifier {
    xo1 INSTANCE = xo1.a;

    /** foundation Spacer(modifier). */
    static void spacer(Object composer, Object modifier) {
        UiNodes.spacer(composer, modifier);
    }
    xo1 companion = xo1.a;
    xo1 Companion = xo1.a;
}
