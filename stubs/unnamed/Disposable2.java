/* Stands in for a renamed disposable-handle interface (CompletionWaiter implements it). */
package unnamed;

public interface Disposable2 {
}
