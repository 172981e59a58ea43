/* A card's confirm button: hands the card's update state to the confirm callback (kind 10 start the offered update, 9 install the verified one). */
package unnamed;

public final class ActionClickLambda implements ValueProvider {
    public final int kind;
    public final ax0 onConfirm;
    public final Object state;

    public ActionClickLambda(int kind, ax0 onConfirm, Object state) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public Object getValue() {
        return onConfirm.l(state);
    }
}
