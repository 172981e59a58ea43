/* Stands in for Compose's InteractionSource (as a text field reads its focus) under a renamed name. */
package unnamed;

public interface InteractionTracker {
}
