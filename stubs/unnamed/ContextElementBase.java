/* Stands in for kotlin.coroutines.CoroutineContext.Element under a renamed name. */
package unnamed;

public interface ContextElementBase extends kotlin.coroutines.CoroutineContext.Element {
}
