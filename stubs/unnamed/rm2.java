/* Stands in for an R8-merged holder of Compose text helpers under its obfuscated name: a is ceilToIntPx. */
package unnamed;

public final class rm2 {
    private rm2() {
    }

    public static int a(float value) {
        return (int) Math.ceil(value);
    }
}
