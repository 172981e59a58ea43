/*
 * Spring animation spec built from a damping ratio, a stiffness and an optional visibility
 * threshold. vectorize converts the threshold through the mapping and wraps all three values in a
 * SpringVectorSpec. Equality and hashing use all three fields.
 */
package unnamed;

public final class FloatPairSpec implements SpecFactory {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    @Override
    public VectorizedSpec vectorize(TwoWayMapping params) {
        NumericVector vector;
        // A null threshold skips the conversion and gives the spring a null vector.
        if (this.visibilityThreshold == null) {
            vector = null;
        } else {
            vector = (NumericVector) params.toVector.invoke(this.visibilityThreshold);
        }
        return new SpringVectorSpec(this.dampingRatio, this.stiffness, vector);
    }

    public boolean equals(Object o) {
        if (!(o instanceof FloatPairSpec)) {
            return false;
        }
        FloatPairSpec floatPairSpec = (FloatPairSpec) o;
        return floatPairSpec.dampingRatio == this.dampingRatio && floatPairSpec.stiffness == this.stiffness && Equality.areEqual(floatPairSpec.visibilityThreshold, this.visibilityThreshold);
    }

    public int hashCode() {
        Object threshold = this.visibilityThreshold;
        // The threshold hash (0 when null) is multiplied by 31 and folded with the damping ratio
        // through hashFloat, and then the stiffness hash is added.
        int hashCode = (threshold != null ? threshold.hashCode() : 0) * 31;
        float f = this.dampingRatio;
        int h = HashUtils.hashFloat(f, hashCode, 31);
        return Float.hashCode(this.stiffness) + h;
    }

    public FloatPairSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public FloatPairSpec(Object visibilityThreshold) {
        // Uses damping 1.0 and stiffness 1500.
        this(1.0f, 1500.0f, visibilityThreshold);
    }
}
