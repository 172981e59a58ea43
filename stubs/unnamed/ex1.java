/* Stands in for an R8-merged holder of library functions under its obfuscated name: s0 verticalScroll, f0 rememberScrollState. */
package unnamed;

public final class ex1 {
    private ex1() {
    }

    /** Modifier.verticalScroll(state): the stand-in lays out everything, so nothing scrolls. */
    public static ElementModifier s0(ap1 modifier, Object state) {
        return modifier.then(new FactsElement("scrollable", true));
    }

    /** rememberScrollState(): a remembered holder of the scroll position. */
    @SuppressWarnings("unchecked")
    public static <T> T f0(Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == s30.a) {
            state = new SnapshotMutableState(0);
            c.updateRememberedValue(state);
        }
        return (T) state;
    }

    /** IntOffset(x, y) packed into a long. */
    public static long l(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
    public static void d(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        UiNodes.toggle(composer, checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, "checkbox");
    }

    /** TextDelegate/TextMeasurer layout of a text: the stand-in renderer measures nothing, so the layout is empty. */
    public static y9 o(String text, s23 style, long constraints, if0 density, rt0 fontFamilyResolver, int maxLines, int flags) {
        return new y9(0f, 0f);
    }
}
