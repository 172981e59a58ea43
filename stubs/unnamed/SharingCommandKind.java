/* Stands in for kotlinx.coroutines.flow.SharingCommand under a renamed name. */
package unnamed;

public enum SharingCommandKind {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
