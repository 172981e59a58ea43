/* Stands in for Room's TriggerBasedInvalidationTracker: table ids and observer counts per table. */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public final class ObserverRegistry {
    public final Database database;
    public final String[] tableNames;
    public final BoundMethodReference onInvalidated;
    public final Counter tableCounter;
    public DelegateRunnable refreshCallback;

    /**
     * The shadow and view table maps and the options are ignored here, while Room's tracker uses
     * them to map views and shadow tables onto their base tables.
     */
    public ObserverRegistry(Database database, HashMap shadowTablesMap, HashMap viewTablesMap, String[] tableNames, Object options, BoundMethodReference onInvalidated) {
        this.database = database;
        this.tableNames = tableNames;
        this.onInvalidated = onInvalidated;
        this.tableCounter = new Counter(tableNames.length);
    }

    public ObjectPair resolve(String[] names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = -1;
            for (int j = 0; j < tableNames.length; j++) {
                if (tableNames[j].toLowerCase(Locale.US).equals(names[i].toLowerCase(Locale.US))) {
                    ids[i] = j;
                }
            }
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + names[i]);
            }
        }
        return new ObjectPair(names, ids);
    }

    /**
     * Returns at once and touches no triggers, unlike Room, which syncs them with the observed
     * tables.
     */
    public Object sync(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The observed-table reference counts under the name the observe loop uses. */
    public Counter getTableRefs() {
        return tableCounter;
    }

    private final kotlinx.coroutines.flow.MutableSharedFlow<Object> refreshes = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** The invalidation refreshes observers collect; the stand-in emits one per notifyRefresh. */
    public FlowSource getRefreshRunner() {
        return FlowSource.of(refreshes);
    }

    public void notifyRefresh(Object tables) {
        refreshes.tryEmit(tables);
    }

    public static final class Counter {
        private final long[] counts;

        Counter(int size) {
            counts = new long[size];
        }

        public synchronized boolean increment(int[] ids) {
            boolean changed = false;
            for (int id : ids) {
                changed |= counts[id]++ == 0;
            }
            return changed;
        }

        public boolean retain(int[] ids) {
            return increment(ids);
        }

        public boolean releaseTables(int[] ids) {
            return decrement(ids);
        }

        public synchronized boolean decrement(int[] ids) {
            boolean changed = false;
            for (int id : ids) {
                changed |= --counts[id] == 0;
            }
            return changed;
        }
    }
}
