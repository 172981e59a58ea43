/* Stands in for foundation's ClickableKt: combinedClickable(modifier, onClick, onLongClick) adds a clickable element carrying both actions. */
package androidx.compose.foundation;

import unnamed.ElementModifier;
import unnamed.FactsElement;
import unnamed.UiNodes;
import unnamed.ap1;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static ElementModifier combinedClickable(ap1 modifier, Object onClick, Object onLongClick) {
        return modifier.then(new FactsElement(UiNodes.facts("onClick", UiNodes.runnable(onClick), "onLongClick", UiNodes.runnable(onLongClick),
                "enabled", true, "role", "button")));
    }
}
