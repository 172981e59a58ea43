/*
 * Zero-argument action bound to a j13 and an h70. Its b() makes one call on the j13 picked by
 * kind, then stores e70.a into the h70's a field and returns j83.a.
 */
package unnamed;

public final class StateUpdater extends ba1 implements yw0 {
    public final int kind;
    public final h70 state;
    public final j13 manager;

    public StateUpdater(h70 stateHolder, j13 selectionManager, int i) {
        super(0);
        this.kind = i;
        this.state = stateHolder;
        this.manager = selectionManager;
    }

    // Runs the chosen action, then resets the state.
    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = j83.a;
        e70 screenState = e70.a;
        h70 stateHolder = this.state;
        j13 selectionManager = this.manager;
        // Kinds 0, 1 and 2 call d(), b(false) and l(); every other kind calls m(). The state write
        // comes after the call, so it is skipped if that call throws.
        switch (kind) {
            case 0:
                selectionManager.d();
                stateHolder.a.setValue(screenState);
                return unit;
            case 1:
                selectionManager.b(false);
                stateHolder.a.setValue(screenState);
                return unit;
            case 2:
                selectionManager.l();
                stateHolder.a.setValue(screenState);
                return unit;
            default:
                selectionManager.m();
                stateHolder.a.setValue(screenState);
                return unit;
        }
    }
}
