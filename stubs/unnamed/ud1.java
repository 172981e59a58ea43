/* Stands in for a lazy list's interval content under its obfuscated name: G the intervals (g the item count), I the default key, B the content type. */
package unnamed;

public abstract class ud1 {
    /** The intervals: g is the total item count. */
    public static class Intervals {
        public int g;
    }

    public abstract Intervals G();

    public abstract Object I(int index);

    public abstract Object B(int index);
}
