/* Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under the renamed name the files use; the code is in ContinuationImpl. */
package unnamed;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
