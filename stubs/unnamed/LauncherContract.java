/* Stands in for androidx.activity.result.contract.ActivityResultContract: builds the request intent and reads the result. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class LauncherContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
