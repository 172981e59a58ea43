/* Stands in for foundation's PressInteraction.Release (renamed): the press ended in a click. */
package unnamed;

public final class SessionStopEvent {
    public final PlaybackSession press;

    public SessionStopEvent(PlaybackSession press) {
        this.press = press;
    }
}
