/* Stands in for an R8-merged ActivityResultContract under a renamed name (kind 3: the authenticator form's image pick, GetContent with the MIME type it is given); its result is the picked Uri. */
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
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
