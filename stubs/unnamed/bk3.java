/* Stands in for foundation's WindowInsetsHolder under its obfuscated name: u its per-view cache; f the window insets of a kind, whose e() gives the current insets (b the top). */
package unnamed;

public final class bk3 {
    public static final java.util.WeakHashMap u = new java.util.WeakHashMap();

    /** An inset side set (the host has no system bars, so every side is 0). */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Sides(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }

    /** AndroidWindowInsets of one type. */
    public static final class Insets {
        public Sides e() {
            return new Sides(0, 0, 0, 0);
        }
    }

    public final Insets f = new Insets();
}
