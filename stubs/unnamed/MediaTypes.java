/* Stands in for okhttp3.MediaType's companion (its token pattern) under the renamed name the files use. */
package unnamed;

import java.util.regex.Pattern;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static final Pattern TOKEN_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
