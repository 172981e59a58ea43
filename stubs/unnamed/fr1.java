/*
 * Stands in for androidx.compose.runtime.MutableState under its obfuscated name. It extends State
 * (vt2) and every other name the files give MutableState, so any mutable state fits each of them.
 */
package unnamed;

public interface fr1 extends vt2, MutableValue, MutableIntState, MutableValueState, ComposeState, StateCell, MutableStateRef, MutableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
