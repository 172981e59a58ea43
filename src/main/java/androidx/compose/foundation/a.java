/*
 * Builds modifier chains for background, click, combined click, focus and hover behavior by
 * appending element objects to a given Modifier. The click variants branch on the indication. A
 * BorderStroke goes straight into the element, and null means no indication. Any other indication
 * is applied through e.a, or is deferred into composition by b when no interaction source exists.
 * The c and d variants take an int bitmask, and each set bit swaps an argument for its default
 * before they delegate.
 */
package androidx.compose.foundation;

import unnamed.BorderStroke;
import unnamed.BorderStrokeHolder;
import unnamed.Brush;
import unnamed.ClickableLambda;
import unnamed.ConfigRunner;
import unnamed.EventSink;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.Role;
import unnamed.ValueProvider;

public abstract class a {
    public static final Modifier a(Modifier modifier, long color, Brush shape) {
        // Appends one BackgroundElement built from color and shape, leaving the existing chain in
        // front of it.
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static final Modifier b(Modifier modifier, EventSink interactionSource, BorderStrokeHolder indication, boolean enabled, String onClickLabel, Role role, ValueProvider onClick) {
        Modifier modifier2;
        // A BorderStroke needs no separate indication element, so the ClickableElement carries it
        // itself.
        if (indication instanceof BorderStroke) {
            modifier2 = new ClickableElement(interactionSource, (BorderStroke) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            modifier2 = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            // Other indications need an interaction source; without one, a remembered source is created in composition.
            ModifierFactory factory = ModifierFactory.INSTANCE;
            modifier2 = interactionSource != null ? e.a(factory, interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick)) : ConfigRunner.composed(factory, new b(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.then(modifier2);
    }

    public static Modifier c(Modifier modifier, EventSink interactionSource, BorderStrokeHolder indication, boolean enabled, Role role, ValueProvider onClick, int defaults) {
        // The label is always null here, and bit 0x10 drops role. For example, defaults = 0x10
        // passes role as null while interactionSource, indication and enabled pass through.
        return b(modifier, interactionSource, indication, enabled, null, (defaults & 0x10) != 0 ? null : role, onClick);
    }

    public static Modifier d(Modifier modifier, boolean enabledArg, String onClickLabelArg, Role roleArg, ValueProvider onClick, int defaults) {
        // Each bit picks a default: 1 forces enabled true, 2 nulls the label and 4 nulls the role.
        // For example, defaults = 6 keeps enabledArg but drops both label and role.
        boolean enabled = (defaults & 1) != 0 ? true : enabledArg;
        String onClickLabel = (defaults & 2) != 0 ? null : onClickLabelArg;
        Role role = (defaults & 4) != 0 ? null : roleArg;
        return ConfigRunner.composed(modifier, new ClickableLambda(enabled, onClickLabel, role, onClick));
    }

    public static Modifier e(Modifier modifier, ValueProvider onClick, ValueProvider onLongClick) {
        // Deferred to composition so c can read the current indication and remember an interaction
        // source.
        return ConfigRunner.composed(modifier, new c(onClick, onLongClick));
    }

    public static final Modifier f(Modifier modifier, boolean enabled, EventSink interactionSource) {
        // When disabled, ModifierFactory.INSTANCE is appended instead of a FocusableElement, so
        // the source is not used.
        return modifier.then(enabled ? new FocusableElement(interactionSource) : ModifierFactory.INSTANCE);
    }

    public static Modifier g(Modifier modifier, EventSink interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
