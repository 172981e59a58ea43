/* Stands in for Play services' Wrappers.packageManager(context) (a PackageManagerWrapper holding the context) under a renamed name. */
package unnamed;

import android.content.Context;

public final class PackageInfoWrapper {
    public final Context context;

    private PackageInfoWrapper(Context context) {
        this.context = context;
    }

    public static PackageInfoWrapper of(Context context) {
        return new PackageInfoWrapper(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }
}
