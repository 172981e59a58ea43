package unnamed;

/** Outcome callback of a cloud backup started from the backup form (UI scope, a flag, the message host); its body is not in the first commit, so it does nothing. */
public final class UploadResultCallback implements ResultCallback {
    public final UiScope scope;
    public final boolean flag;
    public final MessageHost host;

    public UploadResultCallback(UiScope scope, boolean flag, MessageHost host) {
        this.scope = scope;
        this.flag = flag;
        this.host = host;
    }

    @Override
    public void onResult(Object succeeded, Object message) {
    }
}
