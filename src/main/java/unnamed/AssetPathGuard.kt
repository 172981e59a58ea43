/*
 * Keeps files that are named from record ids inside the directory they belong to.
 */
package unnamed

import java.io.File

object AssetPathGuard {
    fun requireWithin(dir: File, file: File) {
        val root = dir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(root)) {
            throw SecurityException("Path escapes ${dir.name}: ${file.name}")
        }
    }
}
