/* Stands in for androidx.core's FontProvider (renamed): downloadable fonts come from a font provider app; the host has none, so looking the provider up fails as on a phone without it. */
package unnamed;

public final class FontFetcher {
    private FontFetcher() {
    }

    public static FontFetchResult fetchFonts(android.content.Context context, java.util.List requests) throws android.content.pm.PackageManager.NameNotFoundException {
        for (Object request : requests) {
            String authority = ((FontQuery) request).authority;
            if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
                throw new android.content.pm.PackageManager.NameNotFoundException("No package found for authority: " + authority);
            }
        }
        return new FontFetchResult(1, new java.util.ArrayList());
    }
}
