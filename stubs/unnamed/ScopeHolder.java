/* Stands in for androidx.compose.runtime.CompositionLocalMap under the name the files use; LocalsSnapshot holds it. */
package unnamed;

public interface ScopeHolder {
}
