/* Stands in for Compose's ColorProducer over a state property (the colour read when drawing) under a renamed name. */
package unnamed;

public final class DeferredColor {
    public final StatePropertyRef source;

    public DeferredColor(StatePropertyRef source) {
        this.source = source;
    }

    public long invoke() {
        return ((ColorValue) source.get()).value;
    }
}
