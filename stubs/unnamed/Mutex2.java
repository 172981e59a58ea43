/* Stands in for androidx.compose.ui.graphics.colorspace.Adaptation (renamed): standard is Bradford; value is its matrix. */
package unnamed;

public final class Mutex2 {
    public static final Mutex2 standard = new Mutex2(new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final Object value;

    public Mutex2(float[] value) {
        this.value = value;
    }
}
