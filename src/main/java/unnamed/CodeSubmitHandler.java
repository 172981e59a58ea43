/* One of MainActivity's merged callback classes (see CapturedLambda): selects the chosen cloud snapshot and opens the snapshot-password dialog. */
package unnamed;

public final class CodeSubmitHandler extends CapturedLambda {
    public CodeSubmitHandler(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object snapshot) {
        activity().getViewModel().selectCloudSnapshot(snapshot);
        state(4).setValue("");
        state(5).setValue("");
        state(6).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
