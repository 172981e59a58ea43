/* Stands in for kotlin.io.FilesKt.deleteRecursively under the renamed holder the files use. */
package unnamed;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
