/*
 * Small two-argument lambdas of the app merged into one class, chosen by kind: kind 8 reads the
 * package metadata of an APK file (application, file) through the package manager, or null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import java.io.File;

public final class IndexedFunction implements BinaryFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Context context = (Context) first;
        File file = (File) second;
        PackageInfo info;
        if (Build.VERSION.SDK_INT >= 33) {
            info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), android.content.pm.PackageManager.PackageInfoFlags.of(0));
        } else {
            info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        }
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = file.getPath();
            info.applicationInfo.publicSourceDir = file.getPath();
        }
        return info;
    }
}
