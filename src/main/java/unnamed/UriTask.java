/*
 * Jobs on a document the user picked, chosen by kind. Kind 3 is the local backup export's output:
 * deletePartialOutput removes the partly written file, and invoke(completed) removes it when the
 * export did not complete. It reports no messages itself (the export's notifier does).
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.cybedex.privatevault.v2.MainActivity;

public final class UriTask implements ErrorSink, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;
    public final Uri uri;

    public UriTask(int kind, MainActivity activity, Uri uri) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public boolean deletePartialOutput() {
        try {
            return DocumentsContract.deleteDocument(activity.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object invoke(Object completed) {
        if (!(Boolean) completed) {
            deletePartialOutput();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void showError(String message) {
        throw new UnsupportedOperationException("UriTask kind " + kind + " shows no messages");
    }

    @Override
    public void report(Counter deleted, Counter failed, String message) {
        throw new UnsupportedOperationException("UriTask kind " + kind + " shows no messages");
    }

    @Override
    public void postError(NeedsConsent consent, VaultKey vault) {
        throw new UnsupportedOperationException("UriTask kind " + kind + " shows no messages");
    }
}
