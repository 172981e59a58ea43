/* Stands in for an R8-merged no-argument lambda class under its obfuscated name with a kind: 0 stops listening to the accessibility manager (on pause). */
package unnamed;

public final class l2 implements yw0 {
    public final int kind;
    public final ah1 state;
    public final android.view.accessibility.AccessibilityManager manager;

    public l2(int kind, ah1 state, android.view.accessibility.AccessibilityManager manager) {
        this.kind = kind;
        this.state = state;
        this.manager = manager;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
