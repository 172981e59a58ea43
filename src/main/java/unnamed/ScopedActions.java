/* One of MainActivity's merged callback classes (see CapturedLambda): disconnects the Google account and shows the outcome through the message host. */
package unnamed;

public final class ScopedActions extends CapturedLambda {
    public ScopedActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        BiometricPrompter host = (BiometricPrompter) arg(2);
        activity().getViewModel().disconnectDrive((kotlin.jvm.functions.Function2) (ok, message) -> {
            host.show(Boolean.TRUE.equals(ok) ? "Disconnected Google Drive" : "Could not disconnect Google Drive");
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
