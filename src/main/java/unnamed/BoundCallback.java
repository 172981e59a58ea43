/* A row's action bound to its record: calls the (record, flag) callback with the record (kind 9). */
package unnamed;

public final class BoundCallback implements Callback0, ValueProvider {
    public final int kind;
    public final Callback2 callback;
    public final Object record;

    public BoundCallback(int kind, Callback2 callback, Object record) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public Object invoke() {
        return callback.invoke(record, Boolean.TRUE);
    }

    @Override
    public Object getValue() {
        return invoke();
    }
}
