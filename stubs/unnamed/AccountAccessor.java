/* Stands in for Play services' IAccountAccessor under a second renamed name (Transport). */
package unnamed;

public interface AccountAccessor extends Transport {
    android.accounts.Account getAccount() throws android.os.RemoteException;
}
