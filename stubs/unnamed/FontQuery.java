/* Stands in for androidx.core.provider.FontRequest (renamed): the provider authority, package, query and the request id. */
package unnamed;

public final class FontQuery {
    public final String authority;
    public final String packageName;
    public final String query;
    public final String id;

    public FontQuery(String authority, String packageName, String query) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.id = authority + "-" + packageName + "-" + query;
    }
}
