/*
 * Writes a value to the file and syncs it to storage before returning; writing after close fails
 * the check.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncFileWriter(file: File) : FileWriterBase(file) {
    suspend fun write(type: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(this.file).use { out ->
            writeValue(type, OutputSink(out))
            out.fd.sync()
        }
    }
}
