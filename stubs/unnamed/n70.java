/* Stands in for kotlin.coroutines.Continuation under the renamed name the files use. */
package unnamed;

public interface n70 extends Continuation<Object> {
    /** getContext() under the name zv calls. */
    default o80 f() {
        return o80.of(getContext());
    }
}
