/*
 * Tracks which database tables observers care about and keeps the registry's per-table counts in
 * step with the set of observers. addObserver and removeObserver change a lock-guarded map keyed
 * by observer and then adjust table counts through the registry. A removal that changes the counts
 * triggers a blocking refresh. The registry reports invalidated tables back through
 * notifyInvalidatedObservers. sync skips work when the database is open but cannot sync; otherwise
 * it hands the work to the registry and passes through a coroutine suspension marker.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker
{
    public final Database database;
    public Intent broadcastIntent;
    public final ObserverRegistry registry;
    public final String[] tableNames;
    public final LockTracker lockTracker;
    public final LinkedHashMap<TagSelector, ObserverToken> observerMap;

    public PendingUpdate pendingUpdate;

    public TrackerSnapshot snapshot;


    public final DelegateRunnable refreshAction;
    public final DelegateRunnable syncAction;
    public final Object lockObject;
    public final ReentrantLock lock;


    public InvalidationTracker(final Database database, final HashMap shadowTablesMap, final HashMap viewTablesMap, final String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        // The registry gets a bound reference to this tracker's notifyInvalidatedObservers, which
        // takes a Set and returns void, so it can report invalidated tables back here.
        final ObserverRegistry registry = new ObserverRegistry(database, shadowTablesMap, viewTablesMap, tableNames, database.trackerOptions, new BoundMethodReference(1, (Object)this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 4));

        this.registry = registry;
        this.observerMap = new LinkedHashMap<TagSelector, ObserverToken>();
        this.lock = new ReentrantLock();
        // Each DelegateRunnable wraps this tracker with its own kind: 0 and 1 are kept as
        // refreshAction and syncAction, and kind 2 becomes the registry's refresh callback.
        this.refreshAction = new DelegateRunnable(this, 0);
        this.syncAction = new DelegateRunnable(this, 1);
        this.lockTracker = new LockTracker(database);
        this.lockObject = new Object();
        registry.refreshCallback = new DelegateRunnable(this, 2);
    }


    public final boolean addObserver(final TagSelector observer) {
        final Map<TagSelector, ObserverToken> observerMap = this.observerMap;
        final String[] tags = observer.tags;
        final ObserverRegistry registry = this.registry;
        // Tag resolution happens before the lock is taken; resolve returns the resolved names and
        // their table ids as a pair.
        final ObjectPair resolved = registry.resolve(tags);
        final String[] resolvedNames = (String[]) resolved.first;
        final int[] tableIds = (int[]) resolved.second;
        final ObserverToken observerToken = new ObserverToken(observer, tableIds, resolvedNames);
        final ReentrantLock lock = this.lock;
        lock.lock();
        ObserverToken observerToken2;
        try {
            // For a new observer, put returns null. For one already present, the existing token is
            // looked up instead and the freshly built token is dropped.
            if (observerMap.containsKey(observer)) {
                observerToken2 = (ObserverToken) MapUtils.getValue(observer, observerMap);
            } else {
                observerToken2 = observerMap.put(observer, observerToken);
            }
        } finally {
            lock.unlock();
        }
        // Table counts are incremented only on a first registration, and true comes back only when
        // that increment reports a change. Adding the same observer twice therefore returns false
        // the second time and leaves the counts alone.
        return observerToken2 == null && registry.tableCounter.increment(tableIds);
    }


    public final FlowBuilder createFlow(final String[] array, final boolean b, final Callable callable) {
        this.registry.resolve(array);
        final LockTracker sqlHelper = this.lockTracker;
        sqlHelper.getClass();
        return new FlowBuilder((Database)sqlHelper.database, sqlHelper, b, array, callable);
    }


    public final void removeObserver(final TagSelector observer) {
        observer.getClass();
        final ReentrantLock lock = this.lock;
        lock.lock();
        ObserverToken observerToken;
        try {
            observerToken = this.observerMap.remove(observer);
        }
        finally {
            lock.unlock();
        }
        // Only removing a registered observer touches table counts; removing an unknown observer
        // changes nothing.
        if (observerToken != null) {
            final int[] tableIds = observerToken.tableIds;
            final ObserverRegistry registry = this.registry;
            registry.getClass();
            tableIds.getClass();
            if (registry.tableCounter.decrement(tableIds)) {
                // When the decrement changes the counts, a refresh job runs and the calling thread
                // blocks until it finishes.
                CoroutineBuilders.runBlocking(new RefreshJob(this, null, 1));
            }
        }
    }

    public final Object sync(final Continuation continuation) {
        final Database database = this.database;
        final boolean open = database.isOpen();
        boolean shouldSync = false;
        // Sync runs when the database is closed, or when it is open and canSync is true; only the
        // open-but-cannot-sync case returns Unit immediately.
        if (open) {
            if (database.canSync()) {
                shouldSync = true;
            }
        }
        else {
            shouldSync = true;
        }
        if (!shouldSync) {
            return Unit.INSTANCE;
        }
        final Object result = this.registry.sync(continuation);
        // The suspension marker is returned as is so the caller's coroutine suspends; any
        // completed result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
