/* Stands in for compose ui-graphics Matrix.setFrom(android.graphics.Matrix) (renamed): a 3x3 affine matrix into a 4x4 one. */
package unnamed;

public final class MatrixConversions {
    private MatrixConversions() {
    }

    public static void copyValues(android.graphics.Matrix matrix, float[] into) {
        float[] v = new float[9];
        matrix.getValues(v);
        into[0] = v[0];
        into[1] = v[3];
        into[2] = 0f;
        into[3] = v[6];
        into[4] = v[1];
        into[5] = v[4];
        into[6] = 0f;
        into[7] = v[7];
        into[8] = 0f;
        into[9] = 0f;
        into[10] = 1f;
        into[11] = 0f;
        into[12] = v[2];
        into[13] = v[5];
        into[14] = 0f;
        into[15] = v[8];
    }
}
