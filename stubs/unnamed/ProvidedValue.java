/* Stands in for androidx.compose.runtime.ProvidedValue: a composition local with the value provided for it. */
package unnamed;

public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
