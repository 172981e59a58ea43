/* The click handlers of the sync dialogs' buttons (VaultActionHandler kinds 24, 25 and the default build them with kinds 22, 23, 24); what they did is not in the first commit. */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class ToastLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ToastLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ToastLambda kind " + kind + ": body not in the first commit");
    }
}
