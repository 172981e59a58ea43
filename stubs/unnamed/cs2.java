/* Stands in for Compose's FloatStateStateRecord under its obfuscated name: the float value (c). */
package unnamed;

public final class cs2 extends fu2 {
    public float c;

    public cs2(float value) {
        this.c = value;
    }
}
