/* Whether biometric unlock can be offered: a fingerprint/face feature on the device, and (isReady) no enrolment problem reported and biometric unlock turned on in the settings. */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BiometricSupport {
    private BiometricSupport() {
    }

    public static boolean isAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature("android.hardware.fingerprint") || pm.hasSystemFeature("android.hardware.biometrics.face");
    }

    public static boolean isReady(Object problem) {
        com.cybedex.privatevault.v2.PrivateVaultApplication app = com.cybedex.privatevault.v2.PrivateVaultApplication.instance;
        return problem == null && app != null && SecuritySettingsNamesKt.biometricUnlockEnabled(app.getPreferencesRepository());
    }
}
