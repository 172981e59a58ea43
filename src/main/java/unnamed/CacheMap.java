/*
 * The update-policy gate (kind 0): it joins the preferences, the policy client, the policy cache
 * store, the installed version code and the clock. It is also a request builder (UpdateRepository),
 * the type UpdateChecker takes it as.
 */
package unnamed;

public final class CacheMap extends UpdateRepository {
    public final int kind;
    public UserNotifier database;
    public PolicyService registry;
    public DriveBackupUploader observerMap;
    public ValueProvider tableNames;
    public ValueProvider broadcastIntent;

    public CacheMap(int kind) {
        this.kind = kind;
    }
}
