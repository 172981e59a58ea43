/* Stands in for an R8-merged one-argument lambda class under its obfuscated name with a kind: 0 starts listening to the accessibility manager for the state (on resume). */
package unnamed;

public final class k2 implements ax0 {
    public final int kind;
    public final ah1 state;
    public final android.view.accessibility.AccessibilityManager manager;

    public k2(int kind, ah1 state, android.view.accessibility.AccessibilityManager manager) {
        this.kind = kind;
        this.state = state;
        this.manager = manager;
    }

    @Override
    public Object l(Object event) {
        state.enabled.setValue(manager.isTouchExplorationEnabled());
        return kotlin.Unit.INSTANCE;
    }
}
