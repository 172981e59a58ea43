/* Stands in for androidx.compose.foundation.CombinedClickableElement (Modifier.combinedClickable): it carries onClick (and onLongClick) to the screen reader. */
package androidx.compose.foundation;

import java.util.Map;

import unnamed.BorderStroke;
import unnamed.ElementModifier;
import unnamed.EventSink;
import unnamed.NodeFacts;
import unnamed.ValueProvider;

public final class CombinedClickableElement implements ElementModifier, NodeFacts {
    public final EventSink interactionSource;
    public final BorderStroke indication;
    public final ValueProvider onLongClick;
    public final ValueProvider onClick;

    public CombinedClickableElement(EventSink interactionSource, BorderStroke indication, ValueProvider onLongClick, ValueProvider onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }

    @Override
    public void addFacts(Map<String, Object> facts) {
        facts.put("onClick", (Runnable) onClick::getValue);
        if (onLongClick != null) {
            facts.put("onLongClick", (Runnable) onLongClick::getValue);
        }
        // Always true: this stub takes no enabled argument, while Compose's combinedClickable
        // reports a disabled node when enabled is false.
        facts.put("enabled", true);
    }
}
