/* Stands in for Compose's AnimationState.animate(animation, ...) under a renamed holder: animations run at their target, so the last frame comes at once. */
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static Object animate(AnimationProgress state, TargetAnimation animation, long startTimeNanos, FrameHandler frame, Object continuation) {
        state.value = animation.targetValue;
        frame.onFrame(animation.targetValue);
        return kotlin.Unit.INSTANCE;
    }

    /** Animatable.animateTo(target, spec) on an AlphaAnimator: lands at once. */
    public static Object animateTo(Object animatable, float target, Object spec, Object continuation) {
        return AlphaAnimator.animateTo((AlphaAnimator) animatable, target, spec, null);
    }
}
