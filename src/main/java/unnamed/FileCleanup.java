/*
 * Removes a staging directory and everything in it after a failed restore.
 */
package unnamed;

import java.io.File;

public final class FileCleanup {
    private FileCleanup() {
    }

    public static boolean cleanup(File directory) {
        return kotlin.io.FilesKt.deleteRecursively(directory);
    }

    public static void writeString(java.io.OutputStream output, String text, java.nio.charset.Charset charset) throws java.io.IOException {
        output.write(text.getBytes(charset));
    }
}
