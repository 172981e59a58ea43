/* Stands in for androidx.compose.runtime.saveable.Saver (renamed): save a value to something a Bundle holds, restore it. */
package unnamed;

public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
