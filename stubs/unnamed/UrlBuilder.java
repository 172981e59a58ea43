/* Stands in for okhttp3.HttpUrl.Builder (parse against an optional base, then build) under the renamed name the files use. */
package unnamed;

import okhttp3.HttpUrl;

public class UrlBuilder {
    private HttpUrl.Builder builder;

    /** Parses url, relative to base when base is not null; throws IllegalArgumentException when it is not a valid http(s) URL. */
    public UrlBuilder parse(ParsedUrl base, String url) {
        HttpUrl parsed = base == null ? HttpUrl.get(url) : base.url.resolve(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }
}
