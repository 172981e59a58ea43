/* Stands in for androidx.compose.foundation.interaction.PressInteraction.Press (its packed press position) under a renamed name. */
package unnamed;

public final class PressEvent implements NearestTimestamp {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
