/* Stands in for kotlin.text.Charsets.UTF_8 under the renamed holder the files use. */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Charsets {
    private Utf8Charsets() {
    }

    public static final Charset utf8 = StandardCharsets.UTF_8;

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
