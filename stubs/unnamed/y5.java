/* Stands in for an R8-merged holder of packing helpers (renamed): b packs two ints into a long (TextRange). */
package unnamed;

public final class y5 {
    private y5() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
