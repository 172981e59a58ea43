/* Stands in for com.google.common.util.concurrent.ListenableFuture (as the work code cancels and awaits it) under a renamed name. */
package unnamed;

public interface CancellableFuture extends java.util.concurrent.Future<Object> {
}
