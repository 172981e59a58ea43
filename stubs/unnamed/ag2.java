/* Stands in for foundation's RoundedCornerShapeKt under its obfuscated holder: a is CircleShape, a(dp) RoundedCornerShape(dp). */
package unnamed;

public final class ag2 {
    public static final zf2 a = new zf2(50f, true);

    private ag2() {
    }

    public static zf2 a(float radius) {
        return new zf2(radius, false);
    }
}
