/* Stands in for ActivityResultContracts.CreateDocument(mimeType): ACTION_CREATE_DOCUMENT with a suggested name, the created Uri back. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class CreateDocumentProducer extends LauncherContract {
    public final String mimeType;

    public CreateDocumentProducer(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Any input object is passed through toString and null is allowed, whereas androidx's
        // contract takes a non-null String.
        return new Intent("android.intent.action.CREATE_DOCUMENT").setType(mimeType)
                .putExtra("android.intent.extra.TITLE", input == null ? null : input.toString());
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == -1 && data != null ? data.getData() : null;
    }
}
