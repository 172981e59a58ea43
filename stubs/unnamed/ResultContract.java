/* Stands in for an R8-merged ActivityResultContract under a renamed name (kind 3: the authenticator form's image pick, whose contract is not in the first commit); its result is the picked Uri. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultContract extends LauncherContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        throw new UnsupportedOperationException("ResultContract " + kind + ": the contract is not in the first commit");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
