package unnamed;

/** The cloud backup started from the backup form (view model, use the saved automatic password, password, result callback, done callback): runs the upload job (startDecrypt -> CloudBackupJob) and hands its (ok, message) to the callback, then to onDone. */
public final class PasswordTask implements Function2 {
    public final VaultViewModel viewModel;
    public final boolean flag;
    public final char[] password;
    public final ResultCallback callback;
    public final Object onDone;

    public PasswordTask(VaultViewModel viewModel, boolean flag, char[] password, ResultCallback callback, Object onDone, Object continuation) {
        this.viewModel = viewModel;
        this.flag = flag;
        this.password = password;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit> report = (ok, message) -> {
            callback.onResult(ok, message);
            if (onDone instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) onDone).invoke(ok);
            }
            return kotlin.Unit.INSTANCE;
        };
        // An empty password makes the job use the saved automatic backup password.
        viewModel.startDecrypt(flag || password == null ? new char[0] : password,
                consent -> report.invoke(false, "Reconnect your Google account to continue."), report);
        return kotlin.Unit.INSTANCE;
    }
}
