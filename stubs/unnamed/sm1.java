/* Stands in for okhttp3.MediaType under its obfuscated name; wraps the real one. */
package unnamed;

public final class sm1 {
    public final okhttp3.MediaType mediaType;

    public sm1(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** MediaType.get(text). */
    public static sm1 of(String text) {
        return new sm1(okhttp3.MediaType.get(text));
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
