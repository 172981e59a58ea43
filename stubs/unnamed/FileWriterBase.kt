/*
 * Stands in for androidx.datastore's FileWriteScope (renamed): the target file, the closed flag
 * checked before each write, and the serializer step (bytes written as they are; a store whose
 * values are not bytes overrides writeValue). OutputSink(stream) wraps an OutputStream.
 */
package unnamed

import java.io.File
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean

open class FileWriterBase(@JvmField val file: File) {
    @JvmField
    val closed = AtomicBoolean(false)

    open suspend fun writeValue(value: Any?, sink: OutputSink) {
        val bytes = value as ByteArray
        sink.write(bytes, 0, bytes.size)
    }

    fun close() {
        closed.set(true)
    }
}

fun OutputSink(stream: OutputStream): OutputSink = OutputSink { buffer, offset, count -> stream.write(buffer, offset, count) }
