/* Stands in for foundation's PressInteraction.Cancel (renamed): the press ended without a click. */
package unnamed;

public final class SessionEvent {
    public final PlaybackSession press;

    public SessionEvent(PlaybackSession press) {
        this.press = press;
    }
}
