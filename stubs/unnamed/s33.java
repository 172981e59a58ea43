/* Stands in for foundation's ToggleableElement (Modifier.toggleable) under its obfuscated name: a tap flips the value through onValueChange. */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Only records node facts; unlike Compose's ToggleableElement, it takes no interaction source or
 * indication.
 */
public final class s33 implements ElementModifier, NodeFacts {
    public final boolean value;
    public final boolean enabled;
    public final Object role;
    public final Object onValueChange;

    public s33(boolean value, boolean enabled, Object role, Object onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    @Override
    public void addFacts(Map<String, Object> facts) {
        facts.put("checked", value);
        facts.put("enabled", enabled);
        if (role != null) {
            facts.put("role", role.toString());
        }
        if (enabled && onValueChange != null) {
            facts.put("onClick", (Runnable) () -> ((Function1) onValueChange).invoke(!value));
        }
    }
}
