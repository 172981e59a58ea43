/* Stands in for a material3 composable (renamed) taking a flag, an action, a modifier, enabled, timings and content: a node carrying the action and enabled state, with its content. */
package unnamed;

public final class uy2 {
    private uy2() {
    }

    public static void a(boolean flag, yw0 callback, ap1 modifier, boolean enabled, long timeoutMs, long delayMs, o20 content, x30 composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts("onClick", UiNodes.runnable(callback), "enabled", enabled, "selected", flag), content, false);
    }

    public static void b(boolean flag, yw0 callback, ap1 modifier, boolean enabled, cx0 content, long timeoutMs, long delayMs, x30 composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts("onClick", UiNodes.runnable(callback), "enabled", enabled, "selected", flag), content, false);
    }
}
