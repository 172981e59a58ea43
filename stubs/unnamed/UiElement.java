/* Stands in for a Compose UI node/element handed to a main-thread block (renamed). */
package unnamed;

public interface UiElement {
}
