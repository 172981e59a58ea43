/* Stands in for a key input modifier node interface (renamed). */
package unnamed;

public interface KeyInputNode {
}
