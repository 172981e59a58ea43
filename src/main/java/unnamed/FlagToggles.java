/* Dialog flag actions of MainActivity: kind 0 opens the dialog whose flag is the second state (clearing the first); kinds 4-6 close it and clear its text. */
package unnamed;

public final class FlagToggles extends CapturedLambda {
    public FlagToggles(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        if (kind() == 0) {
            state(0).setValue("");
            state(1).setValue(Boolean.TRUE);
        } else if (kind() == 4) {
            state(0).setValue(Boolean.FALSE);
            state(1).setValue("");
        } else {
            state(0).setValue("");
            state(1).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
