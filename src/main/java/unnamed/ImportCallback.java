package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

/** Outcome callback of a backup import (view model importBackup); its body is not in the first commit, so it does nothing. */
public final class ImportCallback implements Function1 {
    public final MainActivity activity;
    public final PendingImport pendingImport;
    public final SuspendFunction2 onResult;
    public final UiScope scope;
    public final MessageHost host;

    public ImportCallback(MainActivity activity, PendingImport pendingImport, SuspendFunction2 onResult, UiScope scope, MessageHost host) {
        this.activity = activity;
        this.pendingImport = pendingImport;
        this.onResult = onResult;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
