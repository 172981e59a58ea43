/* Stands in for Room's RoomDatabase as its coroutine transaction code sees it: the thread-local transaction marker (suspendingTransactionId). */
package unnamed;

public interface DatabaseHandle {
    ThreadLocal<Integer> getTransactionMarker();
}
