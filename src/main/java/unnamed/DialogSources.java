/* The restore dialogs' shared step: a chosen local file goes to MainActivity.decryptFile, a picked Uri to MainActivity.importFromUri. */
package unnamed;

import android.net.Uri;
import com.cybedex.privatevault.v2.MainActivity;
import java.io.File;

final class DialogSources {
    private DialogSources() {
    }

    static void open(MainActivity activity, TaskScope scope, MutableValue sourceFile, MutableValue sourceUri, BiometricPrompter host, char[] password) {
        File file = (File) sourceFile.getValue();
        Uri uri = (Uri) sourceUri.getValue();
        if (file != null) {
            MainActivity.decryptFile(activity, scope, sourceFile, host, file, password);
        } else if (uri != null) {
            MainActivity.importFromUri(activity, scope, host, uri, password);
        } else {
            java.util.Arrays.fill(password, '\0');
            host.show("Choose the backup file again.");
        }
    }
}
