/*
 * Caches an android Matrix produced by a source callback as a float array, and caches a second
 * array derived from it. The derived array is only served when its conversion succeeded. Both
 * caches are recomputed lazily after invalidate, which must be called whenever the source's output
 * would change. Otherwise stale arrays are returned. Two Matrix objects alternate so that
 * unchanged output skips the copy.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixCache {
    public Matrix currentMatrix;
    public float[] matrixValues;
    public boolean matrixDirty = true;
    public Matrix previousMatrix;
    public float[] resultValues;
    public boolean resultValid = true;
    public boolean resultDirty = true;
    public final Function2 source;

    public MatrixCache(Function2 function2) {
        this.source = function2;
    }

    /**
     * Returns null when the conversion's boolean result was false. The stored validity is reused
     * until the next invalidate.
     */
    public final float[] getResultValues(Object obj) {
        float[] fArr = this.resultValues;
        if (fArr == null) {
            fArr = MatrixArrays.obtain();
            this.resultValues = fArr;
        }
        if (this.resultDirty) {
            this.resultValid = DispatcherFactory.invertInto(computeMatrixValues(obj), fArr);
            this.resultDirty = false;
        }
        if (this.resultValid) {
            return fArr;
        }
        return null;
    }

    public final float[] computeMatrixValues(Object obj) {
        float[] fArr2 = this.matrixValues;
        if (fArr2 == null) {
            fArr2 = MatrixArrays.obtain();
            this.matrixValues = fArr2;
        }
        if (!this.matrixDirty) {
            return fArr2;
        }
        Matrix matrix = this.currentMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.currentMatrix = matrix;
        }
        // The source writes into the spare matrix, which is then compared with the last one seen.
        this.source.invoke(obj, matrix);
        Matrix matrix2 = this.previousMatrix;
        if (matrix2 == null || !matrix.equals(matrix2)) {
            MatrixConversions.copyValues(matrix, fArr2);
            // Swap the two matrices so the next call writes into the older one
            this.currentMatrix = matrix2;
            this.previousMatrix = matrix;
        }
        this.matrixDirty = false;
        return fArr2;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.resultDirty = true;
    }
}
