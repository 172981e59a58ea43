package unnamed;

/** The cloud backup started from the backup form (view model, flag, password, result callback, done callback); its suspend body is not in the first commit, so running it throws. */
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
        throw new UnsupportedOperationException("PasswordTask: its body is not in the first commit");
    }
}
