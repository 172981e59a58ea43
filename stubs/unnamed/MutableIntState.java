/* Stands in for androidx.compose.runtime.MutableState under the name the files use; fr1 is every one of these names. */
package unnamed;

public interface MutableIntState extends vt2, MutableValueState {
    Object getValue();

    void setValue(Object value);
}
