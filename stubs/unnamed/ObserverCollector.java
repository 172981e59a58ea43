/*
 * Stands in for Room's invalidation collector under a renamed name: each refresh whose tables
 * intersect the observed ids (or the first one) is sent on as the observed table names.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserverCollector implements FlowCollector<Object> {
    public final ObservedFlag first;
    public final ObserverScope scope;
    public final String[] tableNames;
    public final int[] tableIds;

    public ObserverCollector(ObservedFlag first, ObserverScope scope, String[] tableNames, int[] tableIds) {
        this.first = first;
        this.scope = scope;
        this.tableNames = tableNames;
        this.tableIds = tableIds;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        boolean relevant = !first.value;
        if (value instanceof int[]) {
            for (int changed : (int[]) value) {
                for (int id : tableIds) {
                    relevant |= changed == id;
                }
            }
        } else {
            relevant = true;
        }
        first.value = true;
        if (!relevant) {
            return kotlin.Unit.INSTANCE;
        }
        return scope.send(new java.util.LinkedHashSet<>(java.util.Arrays.asList(tableNames)), continuation);
    }
}
