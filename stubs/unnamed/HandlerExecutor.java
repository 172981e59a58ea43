/* Stands in for androidx.core's HandlerExecutor under another renamed name; LooperExecutor holds the code. */
package unnamed;

public class HandlerExecutor extends LooperExecutor {
    public HandlerExecutor(android.os.Handler handler, int kind) {
        super(handler, kind);
    }
}
