/* Stands in for the restore-credential service's binder proxy under its obfuscated name. */
package unnamed;

import android.os.IBinder;

public final class j41 implements l41 {
    public final IBinder remote;

    public j41(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
