/*
 * Builds the system create-document request with a fixed MIME type and a suggested file name. It
 * then turns the reply into the chosen document's Uri.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class CreateDocumentContract extends ActivityResultContract {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Intent createIntent(mv0 context, Object obj) {
        String str = (String)obj;
        // A null title throws NullPointerException here, before any Intent is built.
        str.getClass();

        Intent putExtra = new Intent("android.intent.action.CREATE_DOCUMENT")
                .setType(mimeType)
                .putExtra("android.intent.extra.TITLE", str);
        putExtra.getClass();

        return putExtra;
    }

    @Override
    public final Object parseResult(Intent result, int i) {
        Intent intent = null;
        // -1 is Activity.RESULT_OK. Any other code, or a null reply, yields null.
        if (i == -1) {
            if (result == null) {
                return null;
            }
            intent = result;
        }
        
        Uri uri = intent != null ? intent.getData() : null;
        return uri;
    }

    @Override
    public final x3 getSynchronousResult(mv0 context, Object obj) {
        String str = (String)obj;
        str.getClass();

        // No synchronous result is ever offered; the input is only null-checked.
        return null;
    }
}
