/* Stands in for ActivityResultContracts.GetContent: ACTION_GET_CONTENT for a mime type, the picked Uri back. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SimpleProducer extends LauncherContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE")
                .setType(input == null ? "*/*" : input.toString());
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == -1 && data != null ? data.getData() : null;
    }
}
