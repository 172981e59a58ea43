/* Stands in for kotlin.text.Charsets (a = UTF_8). */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class nw {
    private nw() {
    }

    public static final Charset a = StandardCharsets.UTF_8;
}
