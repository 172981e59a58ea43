/* Stands in for kotlin's CoroutineContext.Key under a renamed name (R8 merged some key objects into app classes). */
package unnamed;

public interface CharSequenceSupplier extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
