/* Stands in for material3's Surface under an obfuscated holder (a: modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, defaults). */
package unnamed;

public final class px2 {
    private px2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, Object border, Object content,
                         Object composer, int changed, int defaults) {
        UiNodes.layout(composer, tr.e(b4.C, true), modifier, null, content, false);
    }
}
