/* One of MainActivity's merged callback classes (see CapturedLambda): connects the Google account: the view model asks for Drive access, and a consent request goes to the consent launcher. */
package unnamed;

public final class BackupStartAction extends CapturedLambda {
    public BackupStartAction(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        BiometricPrompter host = (BiometricPrompter) arg(3);
        MutableValue pending = state(4);
        LauncherHandle launcher = (LauncherHandle) arg(5);
        activity().getViewModel().connectDrive((kotlin.jvm.functions.Function1) request -> {
            pending.setValue(request);
            launcher.launch(request);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function1) message -> {
            host.show((String) message);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
