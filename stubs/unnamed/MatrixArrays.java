/* Stands in for compose ui-graphics Matrix() (renamed): a new 4x4 identity matrix as a float array. */
package unnamed;

public final class MatrixArrays {
    private MatrixArrays() {
    }

    public static float[] obtain() {
        float[] values = new float[16];
        android.opengl.Matrix.setIdentityM(values, 0);
        return values;
    }
}
