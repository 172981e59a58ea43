/* Stands in for Compose's TargetBasedAnimation (spec, converter, initial and target values, initial velocity) under a renamed name. */
package unnamed;

public final class TargetAnimation {
    public final Object spec;
    public final Object converter;
    public final float initialValue;
    public final float targetValue;
    public final FloatVector initialVelocity;

    public TargetAnimation(Object spec, Object converter, float initialValue, float targetValue, FloatVector initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
