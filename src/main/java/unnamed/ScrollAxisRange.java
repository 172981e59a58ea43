/*
 * Holds two value providers for a scroll axis. toString reads both when it is called, so it shows
 * their current values, e.g. value=12.0, maxValue=300.0.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueProvider start;
    public final ValueProvider end;

    public ScrollAxisRange(ValueProvider start, ValueProvider end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.start.getValue()).floatValue() + ", maxValue=" + ((Number) this.end.getValue()).floatValue() + ", reverseScrolling=false)";
    }
}
