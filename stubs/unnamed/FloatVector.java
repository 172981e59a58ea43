/* Stands in for Compose's AnimationVector (float components) under a renamed name. */
package unnamed;

public class FloatVector {
    private final float[] values;

    public FloatVector(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}
