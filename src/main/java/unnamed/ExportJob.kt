/*
 * Decrypts one vault media file or document into a caller's output stream, and checks that the
 * vault session matches before decryption and is still the same open session afterwards.
 * exportVaultToStream opens the destination through the content resolver and builds a progress
 * listener. It then runs exportMedia on the IO dispatcher. Both export methods find the encrypted
 * file from a DAO entity or a fixed fallback path under filesRoot, decode the record's key,
 * decrypt through EncryptedMedia.decryptTo and zero the key in finally. Two flow builders re-emit
 * values when Compose snapshot state or a change signal tells them to.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import java.io.File
import java.io.OutputStream
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ExportJob {

    suspend fun exportVaultToStream(
        scope: CoroutineScope,
        appContext: Context,
        uri: Uri,
        cloudBackupManager: CloudBackupManager,
        recordId: MediaRecord,
        vaultSession: Long
    ): Long {
        val resolver = appContext.contentResolver

        val outputStream = resolver.openOutputStream(uri)
        // A null stream from the resolver becomes an IllegalStateException through error, before
        // any file is read.
        if (outputStream == null) {
            error("Could not open export destination")
        }
        // use closes the destination stream whether exportMedia returns or throws; the Long
        // returned is exactly what exportMedia returned.
        return outputStream.use {
            val progress = ExportProgressListener(scope, cloudBackupManager, vaultSession, 1)
            var repo = cloudBackupManager.vaultRepository

            // File reads and decryption block, so they run on the IO dispatcher while the caller's
            // context receives the result.
            val bytesWritten = withContext(Dispatchers.IO) {
                exportMedia(repo, vaultSession, recordId, outputStream, progress)
            }
            bytesWritten
        }
    }


    suspend fun exportDocument(
        repo: VaultRepository,
        session: Long?,
        record: DocumentRecord,
        outputStream: OutputStream,
        progress: () -> Unit
    ): Long {
        val activeSession = repo.sessionManager.requireSession()
        // A null session skips this early check, but the check after decryption still runs.
        if (session != null && activeSession.id != session) {
            throw IllegalArgumentException("Vault session changed.")
        }
        val context = currentCoroutineContext()
        val fileEntity = repo.dao.getDocumentFileEntity(activeSession.vaultId, record.id)
        // Without a stored file entity the path falls back to documents/<id>.pvdoc under
        // filesRoot.
        val encryptedFile = if (fileEntity != null) {
            File(repo.filesRoot, fileEntity.relativeFilePath)
        } else {
            File(repo.filesRoot, "documents/${record.id}.pvdoc")
        }
        if (!encryptedFile.exists()) {
            throw IllegalArgumentException("Encrypted document file not found on disk.")
        }
        // The decoded key array is zeroed in finally, so it is wiped on success and on every
        // failure after decoding.
        val fileKey = Base64Codec.decode(record.encryptedKey)
        return try {
            EncryptedMedia.decryptTo(
                encryptedFile,
                outputStream,
                record.id,
                activeSession.vaultId,
                fileKey,
                ProgressCallback(repo, context, progress, activeSession, progressType = 0)
            ).also {
                // The session must still be the same, open one after decrypting.
                val currentSession = repo.sessionManager.currentSession()
                if (currentSession == null || currentSession.id != activeSession.id || currentSession.closed) {
                    throw IllegalArgumentException("Vault session changed.")
                }
            }
        } finally {
            Arrays.fill(fileKey, 0.toByte())
        }
    }


    /**
     * Unlike exportDocument, the session id is required here, so a mismatch always throws before
     * any file is touched.
     */
    suspend fun exportMedia(
        vaultSessionManager: VaultRepository,
        vaultSession: Long,
        record: MediaRecord,
        outputStream: OutputStream,
        progress: () -> Unit
    ): Long {
        var session = vaultSessionManager.sessionManager.requireSession()

        if (session.id != vaultSession) {
            throw IllegalArgumentException("Vault session changed.")
        }
        val context = currentCoroutineContext()
        var dao = vaultSessionManager.dao

        val mediaFileEntity = dao.getMediaFileEntity(session.vaultId, record.id)


        // Without a stored media entity the path falls back to media/<id>.pvmedia under filesRoot.
        var vaultFile = if (mediaFileEntity != null) {
            File(vaultSessionManager.filesRoot, mediaFileEntity.relativeMediaPath)
        } else {
            File(vaultSessionManager.filesRoot, "media/" + record.id + ".pvmedia")
        }

        if (!vaultFile.exists()) {
            throw IllegalArgumentException("Encrypted media file not found on disk.")
        }
        var fileKey = Base64Codec.decode(record.encryptedKey)
        try {
            var progressCallback = ProgressCallback(
                vaultSessionManager,
                context,
                progress,
                session,
                1
            )

            var decryptResult = EncryptedMedia.decryptTo(

                vaultFile,
                outputStream,
                record.id,
                session.vaultId,
                fileKey,
                progressCallback
            )
            // These checks reject a session that was cleared, replaced or closed during
            // decryption; bytes already written to outputStream stay there.
            var result = vaultSessionManager.sessionManager.currentSession()

            var currentSession = result
            if (currentSession == null) throw IllegalArgumentException("Vault session changed.")
            if (result.id != session.id) throw IllegalArgumentException("Vault session changed.")
            if (currentSession.closed) throw IllegalArgumentException("Vault session changed.")

            return decryptResult
        } finally {
            Arrays.fill(fileKey, 0.toByte())
        }
    }


    fun <T> snapshotChanges(block: () -> T): Flow<T> = flow {
        // Holds every state object that block read during its latest run, as recorded by
        // readObserver.
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The observer is registered before block's first run, so a change applied during that
        // first read is still queued. The unlimited channel lets trySend take every change set.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            emit(lastValue)
            while (true) {
                var found = false
                var changedObjects = appliedChanges.receive()
                // Drain all pending change sets and note whether block read any changed object.
                while (true) {
                    // If two sets {a} and {b} are queued and block read b, found turns true on the
                    // second pass, and block re-runs once for both.
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Clearing the set means objects read only in earlier runs stop causing
                    // re-runs.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // A re-run that gives an equal value emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // Runs when the collector cancels or block throws, so apply notifications stop with
            // the flow.
            unregisterApplyObserver.dispose()
        }
    }


    fun observeSettings(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<Unit>,
        appContext: Context
    ): Flow<Float> = flow {
        // The observer stays registered only while the flow is collected, and finally removes it.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Nothing is emitted until the first signal arrives, and the loop ends only when the
            // channel is closed. Each signal reads the global animator duration scale, which
            // defaults to 1.0 when the setting is absent.
            for (change in changes) {
                val scale = Settings.Global.getFloat(
                    appContext.contentResolver, "animator_duration_scale", 1.0f
                )
                emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
