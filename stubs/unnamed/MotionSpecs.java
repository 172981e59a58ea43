/* Stands in for Compose's spring()/AnimationSpec defaults under a renamed holder; animations run at their target in the stand-in, so a spec carries nothing. */
package unnamed;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    public static Object defaultSpec(int mask, Object visibilityThreshold) {
        return new Object();
    }
}
