/*
 * Answers one of several application facts on demand, chosen by the kind fixed at construction:
 * the version code, the files directory, whether package installs may be requested, or the set of
 * signing-certificate digests. Each getValue call works its answer out again from the stored
 * application, and nothing is cached between calls. Kind 1 and any unlisted kind both return the
 * version code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.cybedex.privatevault.v2.PrivateVaultApplication;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AppInfoProvider implements ValueProvider {
    public final int kind;
    public final PrivateVaultApplication application;

    public AppInfoProvider(final PrivateVaultApplication application, int kind) {
        super();
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object getValue() {
        final int kind = this.kind;
        final Context inst = this.application;
        switch (kind) {
            case 1: {
                final Set<String> trustedHosts = UpdateChecker.trustedHosts;
                return AppUtils.appVersionCode(inst);
            }
            case 2: {
                return inst.getFilesDir();
            }
            case 3: {
                // canRequestPackageInstalls exists only from API 26, so older devices always get
                // true.
                final int sdk_INT = Build.VERSION.SDK_INT;
                boolean canRequestPackageInstalls = true;
                if (sdk_INT >= 26) {
                    canRequestPackageInstalls = inst.getPackageManager().canRequestPackageInstalls();
                }
                return canRequestPackageInstalls;
            }
            case 0: {
                // collects the lower-cased digests of the app's signing certificates
                final Set<String> trustedHosts2 = UpdateChecker.trustedHosts;
                // The set drops duplicate digests. Any exception during the package lookup is
                // swallowed, so the caller gets whatever digests were gathered so far, possibly an
                // empty set.
                final HashSet<String> set = new HashSet<>();
                try {
                    final int sdk_INT2 = Build.VERSION.SDK_INT;
                    if (sdk_INT2 >= 28) {
                        // From API 28 the signing info is read instead of the older signatures
                        // field; a null signingInfo leaves the set empty.
                        final SigningInfo signingInfo = inst.getPackageManager().getPackageInfo(inst.getPackageName(), 134217728).signingInfo;
                        if (signingInfo != null) {
                            Signature[] array;
                            // With several signers every current APK signer is hashed; with one
                            // signer the whole certificate history is hashed, so earlier rotated
                            // certificates are included too.
                            if (signingInfo.hasMultipleSigners()) {
                                array = signingInfo.getApkContentsSigners();
                            }
                            else {
                                array = signingInfo.getSigningCertificateHistory();
                            }
                            if (array != null) {
                                for (int length = array.length, i = 0; i < length; ++i) {
                                    final byte[] bytes = array[i].toByteArray();
                                    // These getClass calls only throw NullPointerException on a
                                    // null value; they do not change anything.
                                    bytes.getClass();
                                    final String digest = AppUtils.hexDigest(bytes);
                                    final Locale us = Locale.US;
                                    us.getClass();
                                    // Lower-casing with Locale.US keeps the digest string
                                    // independent of the device locale, so one certificate always
                                    // yields the same string.
                                    final String lowerCase = digest.toLowerCase(us);
                                    lowerCase.getClass();
                                    set.add(lowerCase);
                                }
                            }
                        }
                    }
                    else {
                        // Below API 28 only the older signatures array is read; each entry goes
                        // through the same digest and lower-casing steps.
                        final Signature[] signatures = inst.getPackageManager().getPackageInfo(inst.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            for (int length2 = signatures.length, j = 0; j < length2; ++j) {
                                final byte[] bytes2 = signatures[j].toByteArray();
                                bytes2.getClass();
                                final String digest2 = AppUtils.hexDigest(bytes2);
                                final Locale us2 = Locale.US;
                                us2.getClass();
                                final String lowerCase2 = digest2.toLowerCase(us2);
                                lowerCase2.getClass();
                                set.add(lowerCase2);
                            }
                        }
                    }
                }
                catch (final Exception ex) {}
                return set;
            }
            default: {
                final PrivateVaultApplication instance = PrivateVaultApplication.instance;
                final Set<String> trustedHosts3 = UpdateChecker.trustedHosts;
                return AppUtils.appVersionCode(inst);
            }
        }
    }
}
