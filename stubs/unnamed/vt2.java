/*
 * Stands in for androidx.compose.runtime.State under its obfuscated name. It extends every other
 * name the files give State, so any state object fits each of them.
 */
package unnamed;

public interface vt2 extends State, ValueState, ReadableValue, ObservedValue, ObservableState, StateValue {
    @Override
    Object getValue();
}
