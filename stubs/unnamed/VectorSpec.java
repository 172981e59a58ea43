/* Stands in for androidx.compose.animation.core.VectorizedAnimationSpec (renamed). */
package unnamed;

public interface VectorSpec {
    default boolean isInfinite() {
        return false;
    }

    long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
