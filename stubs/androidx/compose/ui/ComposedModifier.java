/*
 * Stands in for androidx.compose.ui.ComposedModifier (Modifier.composed) and the composer's
 * materialize step: a composed element holds a factory (modifier, composer, changed) -> modifier
 * that runs in composition; materialize replaces each composed element of a chain by what its
 * factory builds there, in a group of its own so the factory's remembered values stay in place.
 */
package androidx.compose.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.ElementModifier;
import unnamed.ap1;
import unnamed.xo1;

public final class ComposedModifier implements ElementModifier {
    private static final int GROUP_KEY = 1219399079;

    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }

    public static ElementModifier composed(ap1 modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    public static ElementModifier materialize(ComposerImpl composer, ap1 modifier) {
        ArrayList<Object> elements = new ArrayList<>();
        modifier.addElements(elements);
        boolean composed = false;
        for (Object element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier instanceof ElementModifier ? (ElementModifier) modifier : xo1.a.then(modifier);
        }
        composer.startReplaceGroup(GROUP_KEY);
        ap1 result = xo1.a;
        for (Object element : elements) {
            ap1 next = (ap1) element;
            if (element instanceof ComposedModifier) {
                composer.startReplaceGroup(GROUP_KEY + 1);
                ap1 built = (ap1) ((ComposedModifier) element).factory.invoke(xo1.a, composer, 0);
                next = materialize(composer, built);
                composer.endReplaceGroup();
            }
            result = result.then(next);
        }
        composer.endReplaceGroup();
        return (ElementModifier) result;
    }
}
