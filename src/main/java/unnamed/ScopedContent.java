/* One of MainActivity's merged callback classes (see CapturedLambda): the cloud screen's upload: (use the saved automatic password, password) go to the view model's cloud backup; the outcome is shown through the message host. */
package unnamed;

public final class ScopedContent extends CapturedLambda {
    public ScopedContent(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object useSaved, Object password) {
        BiometricPrompter host = (BiometricPrompter) arg(2);
        activity().getViewModel().uploadCloudBackup((Boolean) useSaved, (char[]) password, (kotlin.jvm.functions.Function2) (ok, message) -> {
            host.show(Boolean.TRUE.equals(ok) ? "Cloud backup uploaded successfully" : message != null ? (String) message : "Could not upload cloud backup.");
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
