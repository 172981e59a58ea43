/* Stands in for androidx.compose.ui.MotionDurationScale (renamed): a context entry giving the animation duration scale. */
package unnamed;

public interface ScaleElement extends ContextEntry {
    ContextKey KEY = new ContextKey() {
    };

    float getScale();

    @Override
    default ContextKey getKey() {
        return KEY;
    }
}
