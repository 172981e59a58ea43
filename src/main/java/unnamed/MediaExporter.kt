/*
 * Helpers for exporting vault items to shared storage: building safe file names, listing names
 * already in a chosen document tree, and writing bytes either into the MediaStore gallery or into
 * a document tree. collectDisplayNames and exportToTree share one mutable name set, so names
 * written in a batch are not reused, and buildFileName feeds sanitizeName before either writer
 * runs. Both writers create the destination first, stream bytes through the caller's writer, check
 * the byte count against expectedSize, and delete the destination if any step fails.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.cybedex.privatevault.v2.PrivateVaultApplication
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

object MediaExporter {
    /**
     * Matches path separators, characters reserved on common file systems, and control characters,
     * which are each replaced with an underscore.
     */
    val INVALID_FILENAME_CHARS = Regex("[\\\\/:*?\"<>|\\u0000-\\u001F\\u007F]")
    val WHITESPACE = Regex("\\s+")
    /**
     * Checked before MimeTypeMap, so these types get a fixed extension whatever the platform table
     * holds.
     */
    val MIME_EXTENSIONS = mapOf(
        Pair("image/jpeg", "jpg"),
        Pair("image/jpg", "jpg"),
        Pair("image/png", "png"),
        Pair("image/webp", "webp"),
        Pair("image/gif", "gif"),
        Pair("image/heic", "heic"),
        Pair("image/heif", "heif"),
        Pair("video/mp4", "mp4"),
        Pair("video/3gpp", "3gp"),
        Pair("video/webm", "webm"),
        Pair("video/quicktime", "mov"),
        Pair("video/x-matroska", "mkv"),
        Pair("application/pdf", "pdf"),
        Pair("text/plain", "txt"),
        Pair("text/csv", "csv"),
        Pair("application/json", "json"),
        Pair("application/zip", "zip")
    )

    /**
     * Returns the display names of the tree's direct children in cursor order, with duplicates
     * dropped; a URI that is not a tree URI yields an empty set.
     */
    fun collectDisplayNames(
        application: PrivateVaultApplication,
        uri: Uri
    ): LinkedHashSet<String> {
        val seen = LinkedHashSet<String>()
        val treeDocumentId = try {
            DocumentsContract.getTreeDocumentId(uri)
        } catch (error: Throwable) {
            null
        } ?: return seen
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, treeDocumentId)
        try {
            application.contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                val nameIndex: Int =
                    cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    // A cursor without the name column adds nothing but is still read to the end.
                    if (nameIndex != -1) {
                        cursor.getString(nameIndex)?.let(seen::add)
                    }
                }
            }
        } catch (error: Throwable) {
            // Query failures leave the names collected so far.
        }
        return seen
    }

    /**
     * Picks the first non-blank of originalName, fallbackTitle and fallbackId, sanitizes it, then
     * adds an extension from the MIME type unless the name already has one.
     */
    @JvmStatic
    fun buildFileName(
        originalName: String?,
        fallbackTitle: String,
        mimeType: String,
        fallbackId: String
    ): String {
        val preferredName = originalName?.trim()?.takeIf { it.isNotEmpty() }
            ?: fallbackTitle.trim().takeIf { it.isNotEmpty() }
            ?: fallbackId
        val sanitized = sanitizeName(preferredName, fallbackId)
        // Counts as having an extension only when a dot sits after the first character and before
        // the last: "photo.jpg" has its dot at 5 of 9 and is kept, while "report" gets an
        // extension appended.
        if (sanitized.indexOf('.') in 1..<sanitized.length - 1) {
            return sanitized
        }
        // Drops parameters and case, so "Image/PNG; q=1" looks up as "image/png".
        val normalizedMime = mimeType.substringBefore(';').trim().lowercase(Locale.US)
        // Wildcard and generic binary types get no extension, and a failing or blank MimeTypeMap
        // lookup leaves the name bare.
        val extension: String? = normalizedMime.takeIf {
            it.isNotBlank() && it != "*/*" && it != "application/octet-stream"
        }?.let { MIME_EXTENSIONS[it] ?: (try {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        } catch (error: Throwable) {
            null
        })?.takeIf(String::isNotBlank) }
        return if (extension.isNullOrBlank()) sanitized else "$sanitized.$extension"
    }

    /**
     * Example: "  my:file?.. " becomes "my_file_" once the bad characters are replaced, whitespace
     * is collapsed and the outer dots are trimmed.
     */
    fun sanitizeName(value: String, fallbackId: String): String {
        val replaced =
            INVALID_FILENAME_CHARS.replace(value, "_").replace(WHITESPACE, " ").trim().trim('.').trim()
        // A result of only underscores, dots or spaces, such as "___", falls back to fallbackId.
        return replaced.takeIf { it.any { character -> character != '_' && character != '.' && !character.isWhitespace() } }
            ?: fallbackId
    }

    /**
     * Inserts a MediaStore row, writes the bytes into it and returns true; any failure after the
     * insert deletes the row and the exception propagates.
     */
    suspend fun saveToGallery(
        application: PrivateVaultApplication,
        preferredName: String,
        mimeType: String,
        mediaType: MediaType,
        expectedSize: Long,
        bytesWriter: MediaExportCoroutine?
    ): Boolean {
        val resolver = application.contentResolver
        // Either the media type or a "video/" MIME prefix sends the file to the video collection.
        val isVideo =
            mediaType == MediaType.VIDEO || mimeType.startsWith("video/", ignoreCase = true)
        val collection =
            if (isVideo) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                )
                else @Suppress("DEPRECATION") MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                )
                else @Suppress("DEPRECATION") MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, preferredName.trim().ifBlank {
                if (isVideo) "vault_video.mp4" else "vault_photo.jpg"
            })
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                mimeType.ifBlank { if (isVideo) "video/mp4" else "image/jpeg" })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    (if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) + "/Private Vault"
                )
                // Keeps the entry hidden from other apps until the write finishes and the flag is
                // cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val uri = resolver.insert(collection, values)
            ?: throw IllegalArgumentException("Could not create gallery entry.")
        var completed = false
        return try {
            val copied = resolver.openOutputStream(uri)?.use { output -> bytesWriter!!(output) }
                ?: throw IOException("Could not open gallery output stream.")
            // An expectedSize of zero or less skips the length check.
            if (expectedSize > 0L && copied != expectedSize) throw IOException("Incomplete gallery export: expected $expectedSize bytes, wrote $copied.")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.update(uri, ContentValues().apply {
                put(
                    MediaStore.MediaColumns.IS_PENDING,
                    0
                )
            }, null, null)
            completed = true
            true
        } finally {
            // Delete errors are swallowed so the original exception is the one callers see.
            if (!completed) {
                try {
                    resolver.delete(uri, null, null)
                } catch (error: Throwable) {
                }
            }
        }
    }

    /**
     * Creates a uniquely named document at the tree's root and fills it; the name is added to
     * usedNames only after a complete write.
     */
    suspend fun exportToTree(
        application: PrivateVaultApplication,
        treeUri: Uri,
        preferredName: String,
        mimeType: String,
        expectedSize: Long,
        usedNames: MutableSet<String>,
        bytesWriter: suspend (OutputStream) -> Long
    ): Boolean {
        val resolver = application.contentResolver
        val rootUri = DocumentsContract.buildDocumentUriUsingTree(
            treeUri,
            DocumentsContract.getTreeDocumentId(treeUri)
        )
        var fileName = sanitizeName(preferredName, "exported_file")
        // Numbers from the first dot: "clip.mp4" becomes "clip (1).mp4", then "clip (2).mp4" if
        // that is taken too.
        if (fileName in usedNames) {
            val dotIndex = fileName.indexOf('.')
            val base = if (dotIndex > 0) fileName.substring(0, dotIndex) else fileName
            val extension = if (dotIndex > 0) fileName.substring(dotIndex) else ""
            var counter = 1
            do {
                fileName = "$base ($counter)$extension"; counter++
            } while (fileName in usedNames)
        }
        val documentUri = DocumentsContract.createDocument(
            resolver,
            rootUri,
            mimeType.ifBlank { "application/octet-stream" },
            fileName
        ) ?: throw IllegalArgumentException("Could not create destination file.")
        var completed = false
        return try {
            val copied = resolver.openOutputStream(documentUri)?.use { output ->
                bytesWriter!!.invoke(output)
            } ?: throw IOException("Could not open destination file for writing.")
            if (expectedSize > 0L && copied != expectedSize) throw IOException("Incomplete export: expected $expectedSize bytes, wrote $copied.")
            completed = true
            // Recording the name only on success lets a failed name be tried again.
            usedNames.add(fileName)
            true
        } finally {
            if (!completed) {
                try {
                    DocumentsContract.deleteDocument(resolver, documentUri)
                } catch (error: Throwable) {
                }
            }
        }
    }
}
