/*
 * A no-argument callback whose result is read as a Boolean: the cancellation check of backup
 * staging and restore, and the plain action callbacks of some screens.
 */
package unnamed;

public interface CancelSignal extends ValueProvider {
    Object isCancelled();

    @Override
    default Object getValue() {
        return isCancelled();
    }
}
