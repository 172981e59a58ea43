/* Stands in for Compose's PersistentCompositionLocalMap under the name the files use; LocalsSnapshot implements it. */
package unnamed;

public interface PersistentCompositionLocalMap {
}
