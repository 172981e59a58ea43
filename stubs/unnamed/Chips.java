/* Stands in for material3's FilterChip under a renamed holder. */
package unnamed;

public final class Chips {
    private Chips() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults) */
    public static void radioOption(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
                                   Object shape, Object colors, Object elevation, Object composer, int changed, int defaults) {
        UiNodes.chip(composer, selected, onClick, modifier, UiNodes.flag(enabled, defaults, 4, true), label);
    }
}
