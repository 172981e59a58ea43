/* Stands in for androidx.compose.animation.core.VectorizedSpringSpec (renamed): animations land on their target at once, so it takes no time and ends at the target. */
package unnamed;

public final class SpringVectorSpec implements VectorizedSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final NumericVector visibilityThreshold;

    public SpringVectorSpec(float dampingRatio, float stiffness, NumericVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return 0L;
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return targetValue;
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return initialVelocity;
    }
}
