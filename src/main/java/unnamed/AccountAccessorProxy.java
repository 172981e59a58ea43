/*
 * Binder client that asks a remote account accessor for its Account with transaction code 2 and
 * reads the result from the reply parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * The request parcel is always recycled in finally. The reply is recycled when a runtime
     * exception is rethrown or after the Account is read, and readException rethrows a failure
     * reported by the remote side.
     */
    public final Account getAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        // The remote side checks this descriptor before handling the call.
        data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Account account = (Account) ParcelCodec.readParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
