/*
 * Application helpers for the update path: the installed version code and the SHA-256 hex digest
 * of a signing certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppUtils {
    private AppUtils() {
    }

    public static Long appVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read, which carries versionCodeMajor in its
            // upper 32 bits; older releases only offer the int versionCode, widened to long.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; a failure is rethrown unchecked so callers
            // need no checked handler.
            throw new IllegalStateException(e);
        }
    }

    public static String hexDigest(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, high nibble first, so 32 digest bytes
                // make 64 characters; the & 0xf drops sign extension: 0xAB is -85, -85 >> 4 is -6,
                // & 0xf gives 10, so 'a', then 'b'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
