/*
 * Stands in for an unidentified library interface (renamed): a store handed to Store.runSync/fetch.
 * From SyncCoroutine's calls it is a data store's implementation: its start gate, its state with the
 * flow of updates, its current status, prepare and fetch. Their bodies are not in the first commit
 * and nothing in the app makes a Store, so they throw.
 */
package unnamed;

public interface Store {
    /** The gate collection waits on before it reads updates; its signal is an Invoker. */
    final class Gate {
        public Object signal;
    }

    /** The store's shared state; updates is the flow of its changes. */
    final class SharedState {
        public kotlinx.coroutines.flow.Flow<Object> updates;
    }

    default Gate getGate() {
        throw new UnsupportedOperationException("Store.gate");
    }

    default SharedState state() {
        throw new UnsupportedOperationException("Store.state");
    }

    /** The store's status; current is the state it holds now. */
    interface Status {
        Object current();
    }

    default Status getStatus() {
        throw new UnsupportedOperationException("Store.status");
    }

    /** Prepares the store; the argument is the caller's frame, the result a value or COROUTINE_SUSPENDED. */
    default Object prepare(Object continuation) {
        throw new UnsupportedOperationException("Store.prepare");
    }

    static Object runSync(Store store, Object continuation) {
        throw new UnsupportedOperationException("Store.runSync");
    }

    static Object fetch(Store store, boolean requireLock, Object continuation) {
        throw new UnsupportedOperationException("Store.fetch");
    }
}
