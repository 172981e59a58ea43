/* Stands in for Compose's FontWeight; f is the weight, j is Normal (400). */
package unnamed;

public class tu0 {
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

    public static final tu0 k = new tu0(500);
    public static final tu0 l = new tu0(600);
    public static final tu0 m = new tu0(700);
}
