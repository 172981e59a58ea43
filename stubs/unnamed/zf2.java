/* Stands in for foundation's RoundedCornerShape under its obfuscated name: the corner radius in dp, or a percent for CircleShape. */
package unnamed;

public class zf2 implements v82, CornerShape, RoundedShape {
    public final float radius;
    public final boolean percent;

    public zf2(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }
}
