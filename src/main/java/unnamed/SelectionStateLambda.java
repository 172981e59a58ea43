/* A click that changes one screen state; StateClickLambda holds the code (one R8-merged lambda class under several names). */
package unnamed;

public class SelectionStateLambda extends StateClickLambda {
    public SelectionStateLambda(MutableIntState state, int kind) {
        super(state, kind);
    }

    public SelectionStateLambda(fr1 state, int kind) {
        super(state, kind);
    }
}
