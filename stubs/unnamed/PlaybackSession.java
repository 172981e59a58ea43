/* Stands in for foundation's PressInteraction.Press (renamed): one press. */
package unnamed;

public class PlaybackSession {
}
