/* Stands in for androidx.compose.ui.unit.Velocity: a 2D velocity in pixels per second (minus and plus are Kotlin operators). */
package androidx.compose.ui.unit;

/**
 * Two float fields here, whereas Compose's Velocity is a value class packing both into one long.
 */
public final class Velocity {
    public static final Velocity Zero = new Velocity(0f, 0f);

    public final float x;
    public final float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Velocity minus(Velocity other) {
        return new Velocity(x - other.x, y - other.y);
    }

    public Velocity plus(Velocity other) {
        return new Velocity(x + other.x, y + other.y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Velocity && ((Velocity) other).x == x && ((Velocity) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ") px/sec";
    }
}
