/* Stands in for kotlinx.coroutines' CancellableContinuation under the renamed name a collector slot keeps. */
package unnamed;

public interface Waiter extends Resumable {
}
