/* Stands in for androidx.compose.runtime.Composition under another renamed name (WrappedComposition implements it). */
package unnamed;

public interface ComposeComposition {
    void dispose();
}
