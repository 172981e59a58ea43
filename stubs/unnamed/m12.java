/* Stands in for kotlin.Pair under its obfuscated name (first is f, second is g). */
package unnamed;

public final class m12 {
    public final Object f;
    public final Object g;
    public final Object first;
    public final Object second;

    public m12(Object first, Object second) {
        this.f = first;
        this.g = second;
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return f;
    }

    public final Object getSecond() {
        return g;
    }
}
