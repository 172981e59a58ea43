/* Stands in for kotlin.coroutines.Continuation under the renamed name the files use. */
package unnamed;

public interface ContinuationHandle extends Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
