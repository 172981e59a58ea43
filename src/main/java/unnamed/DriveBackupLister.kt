/*
 * Lists vault backups kept in a Google Drive app-data space. It fetches pages of up to 50 entries,
 * newest first, and follows each page's nextPageToken until none remains or the page cap is
 * reached. Each entry is checked, filtered by name and collected. The collected list is then
 * re-sorted, marked complete or not, and wrapped in a CloudSuccess. Request execution, error
 * wording and time parsing all go through DriveBackupUploader; HTTP errors and exceptions become
 * CloudFailure, but cancellation propagates.
 */
package unnamed

import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject

/**
 * Drive App Data backup lister.
 *
 * Pages through the non-trashed files of appDataFolder with nextPageToken (at most 20 pages) and
 * keeps the files whose name contains "private_vault_v2_backup" or ends with ".pvault".
 *
 * Returns a [CloudSuccess] holding a [CloudBackupListing] and a message on success,
 * or a [CloudFailure] on failure.
 */
class DriveBackupLister(
    private val accessToken: String,
    private val driveClient: DriveBackupUploader,
) {
    suspend fun list(): Any {
        try {
            // A blank token throws IllegalArgumentException, which the generic catch below turns
            // into the connection failure message, not this text.
            require(!accessToken.isNullOrBlank()) { "Google authentication token is missing." }

            val files = ArrayList<DriveFileEntry>()
            var pageToken: String? = null
            val maxPages = 20

            var pageCount = 0
            do {
                // Checks for cancellation before each page request, so a cancelled caller stops
                // between pages.
                currentCoroutineContext().ensureActive()
                val request = HttpRequestBuilder()
                    .url(
                        buildString {
                            append(
                                "https://www.googleapis.com/drive/v3/files" +
                                "?spaces=appDataFolder" +
                                "&q=trashed=false" +
                                "&orderBy=modifiedTime%20desc" +
                                "&fields=nextPageToken,files(id,name,size,modifiedTime)" +
                                "&pageSize=50"
                            )
                            // The first request has no token; later ones URL-encode it so
                            // characters such as '+' or '/' stay intact in the query.
                            if (!pageToken.isNullOrBlank()) {
                                append("&pageToken=")
                                append(URLEncoder.encode(pageToken, "UTF-8"))
                            }
                        }
                    )
                    .header("Authorization", "Bearer $accessToken")
                    .get()
                    .build()

                // use closes the response on every path, including the early return of a failure.
                driveClient.executeRequest(request).use { response ->
                    if (!response.isSuccessful) {
                        val code = response.code
                        val detail = DriveBackupUploader.errorMessage(code, "load backups", response.message)
                        // Returning here ends the whole listing and drops any files already
                        // collected from earlier pages.
                        return CloudFailure(detail, code = code)
                    }

                    // A missing or empty body makes JSONObject throw, which ends in the generic
                    // failure.
                    val json = JSONObject(response.body?.string() ?: "")

                    val arr = json.optJSONArray("files") ?: JSONArray()
                    for (i in 0 until arr.length()) {
                        val item = arr.getJSONObject(i)
                        val id = item.optString("id", "").trim()
                        val name = item.optString("name", "").trim()
                        // Entries lacking an id or a name are skipped before any other field is
                        // read.
                        if (id.isBlank() || name.isBlank()) continue

                        // A missing size becomes 0 rather than failing the entry.
                        val size = item.optLong("size", 0L)
                        val modifiedTime = item.optString("modifiedTime", "")
                        val epochMs = DriveBackupUploader.parseModifiedTime(modifiedTime)

                        // Only include files that look like vault backups.
                        val isVaultBackup = name.contains("private_vault_v2_backup") ||
                                            name.endsWith(".pvault")
                        if (isVaultBackup) {
                            files.add(DriveFileEntry(id, name, size, epochMs))
                        }
                    }

                    // An absent or blank token becomes null, which ends the loop.
                    pageToken = json.optString("nextPageToken", "").takeIf { it.isNotBlank() }
                }
                // The loop runs at least once and stops after 20 requests, so at most 1,000
                // entries are examined.
                pageCount++
            } while (!pageToken.isNullOrBlank() && pageCount < maxPages)

            // Sort newest first
            files.sortByDescending { it.modifiedTime }

            // True when every page was read
            val isComplete = pageToken.isNullOrBlank()
            // isComplete is false only when the cap was hit with a token still pending.
            val listing = CloudBackupListing(files, isComplete)
            val summary = "${files.size} snapshots found."

            return CloudSuccess(listing, summary)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return CloudFailure(
                "Could not search Google Drive. Check your connection and try again.",
                cause = e,
            )
        }
    }
}
