/* Stands in for okhttp3.HttpUrl under the renamed name the files use; wraps a real HttpUrl. */
package unnamed;

import okhttp3.HttpUrl;

public class ParsedUrl {
    public final HttpUrl url;
    public final String urlString;
    public final String scheme;
    public final String host;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.urlString = url.toString();
        this.scheme = url.scheme();
        this.host = url.host();
    }

    @Override
    public String toString() {
        return urlString;
    }

    public String getScheme() {
        return url.scheme();
    }

    public String getHost() {
        return url.host();
    }
}
