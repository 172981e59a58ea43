/* Stands in for OkHttp's Http2Reader under its obfuscated name: b reads the next frame and hands it to the handler (false at the end of the stream). */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface s31 extends Closeable {
    boolean b(boolean requireSettings, Object handler) throws IOException;
}
