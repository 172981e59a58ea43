/*
 * Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated
 * name; ModifierFactory, ModifierCompanion, EmptyModifier and BaseModifier name the same object.
 */
package unnamed;

import java.util.List;

public final class xo1 implements ModifierFactory, ModifierCompanion, EmptyModifier, BaseModifier {
    public static final xo1 a = new xo1();

    private xo1() {
    }

    @Override
    public ElementModifier then(ap1 other) {
        return (ElementModifier) other;
    }

    @Override
    public void addElements(List<Object> into) {
    }
}
