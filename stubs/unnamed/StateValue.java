/* Stands in for androidx.compose.runtime.State under the name the files use; vt2 is every one of these names. */
package unnamed;

public interface StateValue {
    Object getValue();
}
