/* Stands in for kotlin.io.FilesKt helpers under an obfuscated holder (File.readBytes). */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class sp0 {
    private sp0() {
    }

    public static byte[] J(File file) {
        return FilesKt.readBytes(file);
    }
}
