/*
 * A no-argument callback whose result is read as a Boolean: the cancellation check of backup
 * staging and restore, and the plain action callbacks of some screens (SwitchTask's stages).
 */
package unnamed;

public interface CancelSignal extends ValueProvider {
    default Object isCancelled() {
        return getValue();
    }
}
