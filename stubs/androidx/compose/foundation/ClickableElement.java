/* Stands in for androidx.compose.foundation.ClickableElement (Modifier.clickable): it carries onClick, enabled and role to the screen reader. */
package androidx.compose.foundation;

import java.util.Map;

import unnamed.BorderStroke;
import unnamed.ElementModifier;
import unnamed.EventSink;
import unnamed.NodeFacts;
import unnamed.Role;
import unnamed.ValueProvider;

public final class ClickableElement implements ElementModifier, NodeFacts {
    public final EventSink interactionSource;
    public final BorderStroke indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final ValueProvider onClick;

    public ClickableElement(EventSink interactionSource, BorderStroke indication, boolean enabled, String onClickLabel, Role role, ValueProvider onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void addFacts(Map<String, Object> facts) {
        // onClickLabel is left out of the facts, while Compose's clickable uses it as the label of
        // its click accessibility action.
        facts.put("onClick", (Runnable) onClick::getValue);
        facts.put("enabled", enabled);
        if (role != null) {
            facts.put("role", role.toString());
        }
    }
}
