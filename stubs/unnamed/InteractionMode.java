/* Stands in for a renamed Compose interaction mode (SettleHandler.mode); DefaultInteractionMode is the default one. */
package unnamed;

public interface InteractionMode {
}
