/* One of MainActivity's merged callback classes (see CapturedLambda): connects the Google account: the view model signs in and asks for Drive access; ConsentHandler kind 1 shows the outcome or sends a consent request to the consent launcher. */
package unnamed;

public final class BackupStartAction extends CapturedLambda {
    public BackupStartAction(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        BiometricPrompter host = (BiometricPrompter) arg(3);
        LauncherHandle launcher = (LauncherHandle) arg(5);
        // The account waits in the pending state (arg 4) for the consent result (LauncherResultHandler kind 0), which reads it first.
        activity().getViewModel().connectDrive((kotlin.jvm.functions.Function1) email -> {
            state(4).setValue(email);
            return new ConsentHandler(arg(0), activity(), launcher, host, "Connected to " + email, 1);
        }, (kotlin.jvm.functions.Function1) message -> {
            host.show((String) message);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
