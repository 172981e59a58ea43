/* Stands in for kotlin.coroutines.ContinuationInterceptor (the dispatcher element of a context) under a renamed name. */
package unnamed;

public interface DispatcherElement extends kotlin.coroutines.ContinuationInterceptor, ContextElementBase {
}
