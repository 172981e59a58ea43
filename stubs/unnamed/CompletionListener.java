/* Stands in for a renamed listener told when a pending task completes. */
package unnamed;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
