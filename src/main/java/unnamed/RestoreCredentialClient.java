/*
 * Supplies a fixed service descriptor, start action and binder conversion through overrides of
 * com.google.android.gms.common.internal.a, with construction passed straight to it.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A client for interacting with the Restore Credential service provided by Google Play Services.
 * Manages connection to the RestoreCredentialService.
 */
public final class RestoreCredentialClient extends com.google.android.gms.common.internal.a {
    @Override
    public int e() {
        return 17895000;
    }

    @Override
    public IInterface m(IBinder binder) {
        int ignored = k41.d;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
        // queryLocalInterface returns an in-process implementation when one exists; that object is
        // used if it is an l41, otherwise the binder is wrapped in j41.
        return (local instanceof l41) ? (l41) local : new j41(binder);
    }

    @Override
    public ho0[] o() {
        return t71.i;
    }

    @Override
    public String r() {
        // Must stay identical to the descriptor passed to queryLocalInterface in m.
        return "com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService";
    }

    @Override
    public String s() {
        return "com.google.android.gms.auth.blockstore.restorecredential.service.START_RESTORE_CRED";
    }

    @Override
    public boolean t() {
        return true;
    }

    public RestoreCredentialClient(Context context, Looper looper, int clientId, ig requestOptions, ry0 connectionCallbacks, sy0 onConnectionFailedListener, int containerProps) {
        super(context, looper, clientId, requestOptions, connectionCallbacks, onConnectionFailedListener, containerProps);
    }
}
