/* Stands in for material3's Switch under its obfuscated name (a: checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults). */
package androidx.compose.material3;

import unnamed.UiNodes;

public final class a {
    private a() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        UiNodes.toggle(composer, checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, "Switch");
    }
}
