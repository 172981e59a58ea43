/* Stands in for okio's BufferedSource under the renamed name the files use. */
package unnamed;

import java.io.InputStream;

public interface ByteSource {
    InputStream inputStream();
}
