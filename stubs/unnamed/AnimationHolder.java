/* Stands in for androidx.core's WindowInsetsAnimationCompat (renamed): its state (fraction and interpolated fraction). */
package unnamed;

public class AnimationHolder {
    /** WindowInsetsAnimationCompat.Impl: the animation's fraction through its interpolator. */
    public static class State {
        public float fraction;
        public final android.view.animation.Interpolator interpolator;

        public State(android.view.animation.Interpolator interpolator) {
            this.interpolator = interpolator;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public float getInterpolatedFraction() {
            return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
        }
    }

    public final State state;

    public AnimationHolder(android.view.animation.Interpolator interpolator) {
        this.state = new State(interpolator);
    }
}
