/* Stands in for Compose's FontWeight; f is the weight, j is Normal (400). */
package unnamed;

public final class tu0 {
    public static final tu0 j = new tu0(400);

    public final int f;

    public tu0(int f) {
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tu0 && ((tu0) other).f == f;
    }

    @Override
    public int hashCode() {
        return f;
    }
}
