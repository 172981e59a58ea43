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

    /** Kind 1: a plain request builder for the update check. */
    public CacheMap() {
        this(1);
    }

    public CacheMap prepare() {
        useGet();
        return this;
    }

    public PolicyService getPolicyService() {
        return registry;
    }

    public DriveBackupUploader getCacheStore() {
        return observerMap;
    }

    public ComponentAiSearchStateFactory getStateFactory() {
        return new ComponentAiSearchStateFactory(database.getContext(), database);
    }

    /** The cached policy snapshot while it is still fresh, else null. */
    public PolicySnapshot cachedPolicy() {
        if (observerMap == null) {
            return null;
        }
        return PolicyCacheReader.read(observerMap.targetFile, ((Number) broadcastIntent.getValue()).longValue());
    }
}
