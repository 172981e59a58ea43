/* Stands in for foundation's Arrangement object under a renamed holder; qj holds the values. */
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final oj top = qj.c;

    public static final dd spaceBetween = qj.e;
    public static final oj start = qj.a;
}
