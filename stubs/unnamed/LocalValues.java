/* Stands in for androidx.compose.runtime.CompositionLocalMap under the name the files use; LocalsSnapshot holds it. */
package unnamed;

public interface LocalValues {
    /** The same renamed name stands for a content-colour composition local (LocalContentColor, default black). */
    LocalProvider current = new LocalProvider(() -> Dimension.black);
}
