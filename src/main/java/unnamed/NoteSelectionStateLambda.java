/* A click that changes one screen state; StateClickLambda holds the code (one R8-merged lambda class under several names). */
package unnamed;

public class NoteSelectionStateLambda extends StateClickLambda {
    public NoteSelectionStateLambda(MutableIntState state, int kind) {
        super(state, kind);
    }

    public NoteSelectionStateLambda(fr1 state, int kind) {
        super(state, kind);
    }
}
