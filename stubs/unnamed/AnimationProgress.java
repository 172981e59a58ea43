/* Stands in for Compose's AnimationState (value and velocity of a running animation) under a renamed name. */
package unnamed;

public final class AnimationProgress {
    public final Object converter;
    public float value;
    public final FloatVector velocity;

    public AnimationProgress(Object converter, float value, FloatVector velocity, int mask) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
    }
}
