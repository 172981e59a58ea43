/* Stands in for compose animation's spec factories under a renamed holder: create(kind, value) a spring-like spec (the stand-in lands on the target at once). */
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static Object create(int kind, float value) {
        return new FloatPairSpec(value, 1500.0f, null);
    }

    /** tween(durationMillis, delayMillis, easing); animations run at their target, so only the duration is kept. */
    public static Object tween(int durationMillis, int mask, Object easing) {
        return create(0, durationMillis);
    }
}
