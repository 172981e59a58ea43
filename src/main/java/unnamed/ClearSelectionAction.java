/* A click that changes one screen state; StateClickLambda holds the code (one R8-merged lambda class under several names). */
package unnamed;

public class ClearSelectionAction extends StateClickLambda implements Action {
    public ClearSelectionAction(MutableIntState state, int kind) {
        super(state, kind);
    }

    public ClearSelectionAction(MutableValue state, int kind) {
        super(state, kind);
    }

    public ClearSelectionAction(fr1 state, int kind) {
        super(state, kind);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
