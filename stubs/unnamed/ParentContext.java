/* Stands in for the ContinuationInterceptor a Room transaction runs on (the transaction element's dispatcher). */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public interface ParentContext extends ContinuationInterceptor {
}
