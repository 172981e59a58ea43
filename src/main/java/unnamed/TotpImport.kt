/*
 * The QR import of an authenticator entry: how reading an otpauth code ended, the fields it found,
 * and the two steps it runs off the main thread (loading the picked image, scanning it for a code).
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

sealed interface TotpImportOutcome

class TotpImportSuccess(val entry: TotpImportEntry) : TotpImportOutcome

class TotpImportFailure(val message: String) : TotpImportOutcome

/** The fields of an otpauth://totp code; the secret is the cleaned Base32 text. */
data class TotpImportEntry(
    val issuer: String,
    val account: String,
    val secret: String,
    val digits: Int,
    val period: Int,
    val algorithm: OtpAlgorithm,
)

/** Decodes the image behind a content Uri; null when it cannot be opened or decoded. */
class UriBitmapLoader(
    private val context: Context?,
    private val uri: Uri?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}

/** Scans a bitmap for a barcode and gives its text, or null when none is found. */
class BitmapQrScanner(
    private val bitmap: Bitmap,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = ComposePasswordUtils.scanBarcodeFromBitmap(bitmap)
}
