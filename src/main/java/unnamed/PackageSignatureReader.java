/*
 * Reads the signing certificates of an installed package by name; a name that is not installed
 * propagates NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends ReaderBase {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public PackageSignatureReader(int i) {
        super(i);
    }
}
