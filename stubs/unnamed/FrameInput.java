/* Stands in for Compose's PaddingValues (a Scaffold content's inner padding) under a renamed name the files use. */
package unnamed;

public interface FrameInput {
}
