/* Stands in for Guava's ListenableFuture under its obfuscated name (a is addListener). */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface pg1 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
