/* Stands in for androidx.compose.foundation.selection.ToggleableKt under its obfuscated name: c is Modifier.toggleable(value, role, onValueChange). */
package androidx.compose.foundation.selection;

import unnamed.ElementModifier;
import unnamed.ap1;
import unnamed.s33;

public final class b {
    private b() {
    }

    public static ElementModifier c(ap1 modifier, boolean value, Object role, Object onValueChange) {
        return modifier.then(new s33(value, true, role, onValueChange));
    }
}
