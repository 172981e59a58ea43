package unnamed;

/** Outcome callback of a cloud backup started from the backup form (UI scope, a flag, the message host): shows the upload's outcome in VaultActionContinuation's upload wording. */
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
        VaultActionContinuation notice = new VaultActionContinuation((BiometricPrompter) host, Boolean.TRUE.equals(succeeded), (String) message, flag ? 4 : 1);
        CoroutineLauncher.launch(scope, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, continuation) -> notice.invoke(
                        (kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
