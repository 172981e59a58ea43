/* One choice of a selection list: the value a tap hands on (ActionHandler cases 0 and 1). */
package unnamed;

public final class SelectableOption {
    public final Object value;

    public SelectableOption(Object value) {
        this.value = value;
    }
}
