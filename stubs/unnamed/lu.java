/* Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under its obfuscated name: a completes with a value, b with a failure. */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class lu {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean b(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
