/*
 * The media viewer's jobs: a photo decrypted whole (loadMediaBytes) and decoded for the screen by
 * ContextBlock stage 8 (at most 2048 px a side), and a media item written decrypted to the file
 * the user created (ExportMediaTask), and a video played from its decrypting source. A photo tile's
 * preview is decoded as the viewer's photo.
 */
package unnamed

import android.net.Uri
import android.view.SurfaceHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun CloudBackupManager.loadPhoto(item: MediaRecord): BitmapResult? {
    return decodePhoto(loadMediaBytes(item) ?: return null)
}

/** Decodes a photo's bytes for the screen and wipes them. */
@Suppress("UNCHECKED_CAST")
suspend fun decodePhoto(bytes: ByteArray): BitmapResult? {
    try {
        return withContext(
            Dispatchers.Default,
            CoroutineSupport.block2(ContextBlock(bytes, null, 8)) as suspend CoroutineScope.() -> Any?,
        ) as BitmapResult?
    } finally {
        bytes.fill(0)
    }
}

/**
 * A photo tile's preview, as its LaunchedEffect block: the thumbnail through the list's preview loader
 * (MainActivity's ActivityEffects 1, the view model's preview cache), decoded as the viewer's photo, into the tile's state.
 */
fun photoPreview(item: MediaRecord, preview: cx0, into: MutableValueState): suspend CoroutineScope.() -> Unit = {
    val bytes = suspendCoroutineUninterceptedOrReturn<Any?> { preview.g(item, it) } as ByteArray?
    if (bytes != null) into.setValue(decodePhoto(bytes))
}

/** Loads the photo into the viewer's state. */
fun CloudBackupManager.showPhoto(item: MediaRecord, into: MutableValueState) {
    viewModelScope.launch { into.setValue(loadPhoto(item)) }
}

/** Writes the media item of the session to the file the create-document picker gave. */
fun VaultViewModel.exportMediaTo(uri: Uri, media: MediaRecord, sessionId: Long, busy: BusyState) {
    viewModelScope.launch { ExportMediaTask(media, application, uri, this@exportMediaTo, sessionId, busy)() }
}

/**
 * Opens the video's source (DecryptMediaCoroutine: VaultMediaDataSource decrypts its chunks as the
 * player reads them) and hands it to the viewer's surface callback, which runs the player.
 */
fun CloudBackupManager.showVideo(item: MediaRecord, holder: SurfaceHolder, player: (VaultMediaDataSource) -> SurfaceHolder.Callback) {
    viewModelScope.launch {
        val source = withContext(Dispatchers.IO) { DecryptMediaCoroutine(vaultRepository, item, 2).invoke() } as VaultMediaDataSource? ?: return@launch
        val callback = player(source)
        holder.addCallback(callback)
        callback.surfaceCreated(holder)
    }
}
