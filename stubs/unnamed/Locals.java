/* Stands in for a composition local holder under a renamed name: SERVICE is LocalAccessibilityManager (no value is provided: null). */
package unnamed;

public final class Locals {
    public static final CompositionLocal SERVICE = new CompositionLocal(null);

    private Locals() {
    }
}
