/* Stands in for foundation's AndroidFlingSpline.FlingResult: a distance coefficient and a velocity coefficient. */
package unnamed;

public final class SampleResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public SampleResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
}
