/*
 * Android cancel callback that acts on kind. Kind 0 calls e(null) on an mt2 target; any other kind
 * resets both ranges of a j13's d field to TextRange.b.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final int kind;

    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((mt2) obj).e(null);
                return;
            default:
                // Clears both preview highlight ranges.
                j13 selectionManager = (j13) obj;
                // A null target or a null d field makes the call do nothing. d is read again
                // before the second write rather than reused.
                if (selectionManager != null) {
                    te1 fieldState = selectionManager.d;
                    if (fieldState != null) {
                        fieldState.e(TextRange.b);
                    }
                    te1 fieldState2 = selectionManager.d;
                    if (fieldState2 != null) {
                        fieldState2.f(TextRange.b);
                    }
                }
                return;
        }
    }
}
