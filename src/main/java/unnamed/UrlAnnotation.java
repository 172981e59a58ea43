/*
 * Wraps a URL string. Its equality, hash and text form depend only on that string.
 */
package unnamed;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    /**
     * Apart from identity, any other UrlAnnotation with an equal url string is equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return Formats.format(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
