/*
 * Imports credentials from a UTF-8 CSV stream into the vault while holding the vault's read lock,
 * and returns how many rows were imported and how many were skipped. The header row is mapped to
 * field columns. Each later row is then filtered, checked against stored credentials and earlier
 * rows for duplicates, encrypted with the session key and collected. All collected entries go to a
 * single persist call at the end. The session id, version and wiped flag are captured at the start
 * and checked again before each row and before persisting, so a lock, wipe or session switch
 * aborts the import.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CsvCredentialImporter(
    private val vault: VaultRepository,
    private val sessionId: Long?,
    private val csvStream: InputStream,
) {
    /**
     * Rows that are wholly blank count as neither imported nor skipped. A failed require throws
     * IllegalArgumentException, and a failed session check throws IllegalStateException.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair<Int, Int> = vault.readLock.withLock {
        val session = vault.sessionManager.requireSession()
        val vaultSessionId = session.id
        // A null sessionId accepts whichever session is current; otherwise the current session
        // must have that id.
        require(sessionId == null || vaultSessionId == sessionId) { "Vault session changed." }
        require(!session.wiped) { "Vault session is invalid or wiped." }
        val sessionVersion = session.version

        // The whole file is parsed into memory as a list of rows before any header analysis
        // starts.
        val csvRows = BufferedReader(InputStreamReader(csvStream, StandardCharsets.UTF_8)).use { reader ->
            vault.parseCsv(reader, CsvRowConsumer(coroutineContext, vault, vaultSessionId, sessionVersion))
        }
        // An empty file returns 0 to 0 without the header check below.
        if (csvRows.isEmpty()) {
            return 0 to 0
        }
        val header = csvRows.first()
        
        var titleIdx = -1
        var usernameIdx = -1
        var passwordIdx = -1
        var urlIdx = -1
        var noteIdx = -1
        var folderIdx = -1

        // The first matching column wins for each field.
        header.forEachIndexed { index, value ->
            val h = value.trim().removePrefix("\uFEFF").lowercase(Locale.US)
            // A header takes only the first branch it matches, so branch order decides ties:
            // "user_pass" ends with "_pass" and becomes the password column, even though it also
            // starts with "user".
            when {
                h.startsWith("url") || h.startsWith("website") || h.startsWith("uri") || h == "origin" -> {
                    if (urlIdx == -1) urlIdx = index
                }
                h.startsWith("password") || h == "pass" || h.endsWith("_pass") -> {
                    if (passwordIdx == -1) passwordIdx = index
                }
                h.startsWith("username") || h.startsWith("email") || h.startsWith("user") || h == "login" || h.startsWith("login_user") -> {
                    if (usernameIdx == -1) usernameIdx = index
                }
                h.startsWith("title") || h.startsWith("service") || h == "name" || h == "site_name" -> {
                    if (titleIdx == -1) titleIdx = index
                }
                h.startsWith("note") || h.startsWith("comment") || h == "extra" -> {
                    if (noteIdx == -1) noteIdx = index
                }
                h.startsWith("folder") || h.startsWith("category") || h == "grouping" -> {
                    if (folderIdx == -1) folderIdx = index
                }
            }
        }
        // A header holding only title or URL columns is rejected.
        require(passwordIdx != -1 || usernameIdx != -1) {
            "Unsupported CSV header: expected username or password columns."
        }
        checkVaultSession(vault, vaultSessionId, sessionVersion)

        // Only non-deleted Credential results feed the key set.
        val duplicates = withContext(Dispatchers.IO) { vault.duplicateBaseKeys(vaultSessionId) }
        // Keys of the credentials already stored, used to skip rows that are already present.
        val dedupe = duplicates.filterIsInstance<Credential>().filter { !it.deleted }.mapTo(HashSet()) {
            // The title is lowercased here, but the username, URL and password stay
            // case-sensitive. The key format must match the one built for each row below.
            it.title.lowercase(Locale.US) + "|" + it.username + "|" + it.url + "|" + it.password
        }
        val encryptedEntries = ArrayList<EncryptedRecordEntity>(csvRows.size)
        var imported = 0
        var skipped = 0
        val key = session.keyBytes()

        try {
            for (rowIndex in 1 until csvRows.size) {
                coroutineContext.ensureActive()
                checkVaultSession(vault, vaultSessionId, sessionVersion)
                val row = csvRows[rowIndex]
                // A column missing from the header (index -1) or beyond the end of a short row
                // reads as an empty string.
                fun getCol(idx: Int): String = if (idx >= 0 && idx < row.size) row[idx] else ""
                
                // Rows without any non-empty cell are dropped and counted nowhere.
                if (row.isEmpty() || row.none { it.isNotEmpty() }) continue

                val password = getCol(passwordIdx)
                val username = getCol(usernameIdx)
                var title = getCol(titleIdx)
                var url = getCol(urlIdx)
                val note = getCol(noteIdx)
                // Only the folder value is trimmed, and it defaults to "General" when the column
                // is absent or blank.
                var folder = "General"
                if (folderIdx >= 0 && folderIdx < row.size) {
                    val v = row[folderIdx].trim()
                    if (v.isNotBlank()) folder = v
                }

                // Rows carrying only a note or folder are dropped and counted nowhere.
                if ((password.isEmpty() && username.isEmpty() && url.isBlank() && title.isBlank())) {
                    continue
                }

                // A row with a URL or title but a blank username and password counts as skipped. A
                // whitespace-only username gets past the empty check above and lands here.
                if (username.isBlank() && password.isBlank()) {
                    skipped++
                    continue
                }

                // Without a title, fall back to the host part of the URL.
                if (title.isBlank()) {
                    title = url.trim().removePrefix("https://").removePrefix("http://")
                    val slashIdx = title.indexOf("/")
                    if (slashIdx != -1) title = title.substring(0, slashIdx)
                    if (title.isBlank()) title = "Credential"
                }

                val dedupeKey = title.lowercase(Locale.US) + "|" + username + "|" + url + "|" + password
                // The set also gains each accepted row's key, so a repeat within the same file is
                // skipped too.
                if (!dedupe.add(dedupeKey)) {
                    skipped++
                    continue
                }

                val newCredential = Credential(
                    title = title,
                    username = username,
                    password = password,
                    url = url,
                    note = note,
                    folder = folder,
                )
                // The encoded plaintext is zeroed even when encryption throws.
                val plaintext = SchemaV1.encodePayload(newCredential)
                val nonce = EnvelopeCrypto.randomNonce()
                // The AAD binds the ciphertext to the credential id and the session version.
                val aad = EnvelopeCrypto.recordAadDefault(newCredential.id, sessionVersion)
                val cipher = try {
                    EnvelopeCrypto.gcmEncrypt(key, nonce, plaintext, aad)
                } finally {
                    Arrays.fill(plaintext, 0)
                }
                encryptedEntries.add(
                    EncryptedRecordEntity(
                        newCredential.id,
                        sessionVersion,
                        1,
                        nonce,
                        cipher,
                    )
                )
                imported++
            }

            // Entries reach persistEntries only after the loop, so a failure during the loop
            // persists none of them.
            coroutineContext.ensureActive()
            checkVaultSession(vault, vaultSessionId, sessionVersion)
            if (encryptedEntries.isNotEmpty()) {
                vault.persistEntries(
                    EncryptedItemWriter(
                        context = coroutineContext,
                        vault = vault,
                        encryptedEntries = encryptedEntries,
                        sessionId = vaultSessionId,
                        sessionVersion = sessionVersion,
                    )
                )
            }
        } finally {
            // The vault key must not outlive the import.
            Arrays.fill(key, 0)
        }
        imported to skipped
    }

    // Aborts the import when the vault was locked, wiped or switched to another session meanwhile.
    private fun checkVaultSession(vault: VaultRepository, sessionId: Long, sessionVersion: Int) {
        val current = vault.sessionManager.currentSession()
        if (current != null && current.id == sessionId && current.version == sessionVersion && !current.wiped) {
            return
        }
        error("Vault session changed or locked during CSV import.")
    }
}
