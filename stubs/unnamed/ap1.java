/*
 * Stands in for androidx.compose.ui.Modifier under its obfuscated name: the top of the modifier
 * names (ap1 <- Modifier <- UiModifier <- ElementModifier, all interfaces). Every modifier object
 * is an ElementModifier, so it fits each name. then() chains two modifiers; addElements lists the
 * elements of a chain in order, outer first.
 */
package unnamed;

import java.util.List;

public interface ap1 {
    default ElementModifier then(ap1 other) {
        return other instanceof xo1 ? (ElementModifier) this : new CombinedModifier(this, other);
    }

    default void addElements(List<Object> into) {
        into.add(this);
    }
}
