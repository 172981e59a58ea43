/* Stands in for material3's TabRow under an obfuscated holder (a: selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed). */
package unnamed;

public final class bz2 {
    private bz2() {
    }

    public static void a(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider, Object tabs,
                         Object composer, int changed) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), modifier, UiNodes.facts("role", "tabRow", "selectedIndex", selectedTabIndex), tabs, false);
    }
}
