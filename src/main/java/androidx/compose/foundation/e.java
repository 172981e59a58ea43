/*
 * Holds the LeadingShape local that c reads as the current indication, plus a helper that attaches
 * an indication to a modifier.
 */
package androidx.compose.foundation;

import unnamed.BorderStroke;
import unnamed.BorderStrokeHolder;
import unnamed.ConfigRunner;
import unnamed.Indication;
import unnamed.IndicationDefaults;
import unnamed.IndicationLambda;
import unnamed.LeadingShape;
import unnamed.Modifier;

public abstract class e {
    public static final LeadingShape a;

    static {
        // Built once from IndicationDefaults.DEFAULT when the class initializes.
        a = new LeadingShape(IndicationDefaults.DEFAULT);
    }

    public static final Modifier a(Modifier modifier, Indication interactionSource, BorderStrokeHolder indication) {
        // Null indication returns the modifier unchanged, so callers may pass null without a
        // check.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof BorderStroke) {
            // A BorderStroke becomes an IndicationModifierElement right away, while any other
            // holder falls through to the composed IndicationLambda below.
            return modifier.then(new IndicationModifierElement(interactionSource, (BorderStroke) indication));
        }
        return ConfigRunner.composed(modifier, new IndicationLambda(1, indication, interactionSource));
    }
}
