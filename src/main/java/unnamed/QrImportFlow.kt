/*
 * Runs one of two unrelated coroutine bodies, chosen by the constructor, that share the same
 * fields as storage across suspensions. The import body loads a bitmap from the URI and scans it
 * for a QR value. It then parses that value as an otpauth TOTP URI and writes either the parsed
 * fields or an error message into the observable holders. The mutex body claims a priority slot
 * with compare-and-set, cancelling any entry it replaces, then locks and runs the supplied block.
 * Afterwards it clears the slot if the slot is still its own and releases the lock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.TotpImportEntry as ImportResult
import unnamed.TotpImportFailure as Failure
import unnamed.TotpImportOutcome as ErrorSink
import unnamed.TotpImportSuccess as Success

// Variant 1 imports a TOTP entry from a QR image; variant 0 runs a block under a
// priority mutex and reuses the fields below as its state slots.
class QrImportFlow : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Variant 0 uses 0 for first entry, 1 for resume after locking and 2 for resume after the
     * block; variant 1 uses 0 for first entry, 1 after bitmap loading and 2 after scanning.
     */
    var label = 0
    val variant: Int
    var appContext: Any?
    var uri: Any?
    var errorState: Any?
    var issuerState: Any?
    val accountState: Any?
    var secretState: Any?
    val digitsState: Any?
    val periodState: Any?
    val algorithmState: Any?

    constructor(
        context: Context?,
        uri: Uri?,
        errorState: fr1,
        issuerState: fr1,
        accountState: fr1,
        secretState: fr1,
        digitsState: w12,
        periodState: w12,
        algorithmState: fr1,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        variant = 1
        this.appContext = context
        this.uri = uri
        this.errorState = errorState
        this.issuerState = issuerState
        this.accountState = accountState
        this.secretState = secretState
        this.digitsState = digitsState
        this.periodState = periodState
        this.algorithmState = algorithmState
    }

    constructor(
        priority: mr1,
        mutex: qr1,
        block: Function2<Any?, Any?, Any?>,
        receiver: Any?,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        // Priority, mutex, block and receiver are parked in the import fields; the rest start null
        // and are filled as slots before each suspension.
        variant = 0
        periodState = priority
        digitsState = mutex
        algorithmState = block
        accountState = receiver
        appContext = null
        uri = null
        errorState = null
        issuerState = null
        secretState = null
    }

    /**
     * Each invoke builds a new instance, so state from one run is not carried into another.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any>, p1 as CoroutineScope) as QrImportFlow).invokeSuspend(Unit)
    }

    override fun create(p0: Continuation<Any>, value: Any?): Continuation<*> {
        if (variant == 0) {
            val flow = QrImportFlow(
                periodState as mr1,
                digitsState as qr1,
                algorithmState as Function2<Any?, Any?, Any?>,
                accountState,
                p0
            )
            // Only the mutex body needs the coroutine scope, which label 0 reads back from
            // issuerState to get its Job; the import body drops it.
            flow.issuerState = value
            return flow
        }
        return QrImportFlow(
            appContext as Context?, uri as Uri?, errorState as fr1, issuerState as fr1, accountState as fr1,
            secretState as fr1, digitsState as w12, periodState as w12, algorithmState as fr1, p0
        )
    }

    override fun invokeSuspend(p0: Any?): Any? {
        if (variant == 0) {
            var mutex = digitsState as qr1
            val lock: sr1
            val mutator: Any?
            var outcome: Any? = null
            var failure: Throwable? = null
            // Resume after the block: mutex, lock and mutator come back from the slots filled
            // before label 2 was set, and anything thrown while taking the resume value is kept
            // for the cleanup below.
            if (label == 2) {
                mutex = uri as qr1
                lock = appContext as sr1
                mutator = issuerState
                try {
                    wc0.c0(p0)
                    outcome = p0
                } catch (t: Throwable) {
                    failure = t
                }
            } else {
                val block: Function2<Any?, Any?, Any?>
                val receiver: Any?
                when (label) {
                    0 -> {
                        wc0.c0(p0)
                        val scope = issuerState as CoroutineScope
                        // The scope must carry a Job; otherwise the !! throws before any slot is
                        // claimed.
                        val next = nr1(periodState as mr1, scope.coroutineContext[Job]!!)
                        val mutators = mutex.a
                        // Install the new mutator unless a higher-priority one is running,
                        // cancelling the one it replaces.
                        acquire@ while (true) {
                            // A newcomer whose a compares lower than the current entry's a is
                            // refused; an equal value replaces the current entry.
                            val current = mutators.get() as nr1?
                            if (current != null && next.a.compareTo(current.a) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // The compare-and-set is retried only while the slot still holds the
                            // same entry. If another coroutine changed it, the outer loop rechecks
                            // priority against the new occupant.
                            do {
                                if (mutators.compareAndSet(current, next)) {
                                    if (current != null) {
                                        current.b.cancel(me1("Mutation interrupted", 2))
                                    }
                                    break@acquire
                                }
                            } while (mutators.get() === current)
                        }
                        val mutexLock = mutex.b
                        block = algorithmState as Function2<Any?, Any?, Any?>
                        receiver = accountState
                        // Everything needed after the lock is saved into the fields first, because
                        // a suspension in e resumes into branch 1, which reads them back.
                        issuerState = next
                        appContext = mutexLock
                        uri = block
                        errorState = receiver
                        secretState = mutex
                        label = 1
                        if (mutexLock.e(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        lock = mutexLock
                        mutator = next
                    }
                    1 -> {
                        mutex = secretState as qr1
                        receiver = errorState
                        block = uri as Function2<Any?, Any?, Any?>
                        lock = appContext as sr1
                        mutator = issuerState
                        wc0.c0(p0)
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    issuerState = mutator
                    appContext = lock
                    uri = mutex
                    errorState = null
                    secretState = null
                    // Label 2 is set before the block runs so a suspended block resumes into the
                    // cleanup path.
                    label = 2
                    outcome = block.invoke(receiver, this)
                } catch (t: Throwable) {
                    failure = t
                }
                // A thrown block does not return early; it falls through so the slot and lock are
                // still released.
                if (failure == null && outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            try {
                // Clear the current mutator if it is still ours.
                val mutators = mutex.a
                // Stops once the slot is cleared or once it holds a different entry, so a
                // higher-priority replacement is left in place.
                while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {
                }
                if (failure != null) throw failure
            } finally {
                // Runs on success and on a rethrown failure alike, so the lock taken in label 0 is
                // released here in both cases.
                lock.b(null)
            }
            return outcome
        }

        val errorState = this.errorState as fr1
        val decoded: Any?
        when (label) {
            // Labels 0 and 1 share a branch because the bitmap result, whether returned directly
            // or delivered on resume, flows into the same scan step.
            0, 1 -> {
                val loaded: Any?
                if (label == 0) {
                    wc0.c0(p0)
                    label = 1
                    loaded = wc0.f0(wd0.h, UriBitmapLoader(appContext as Context?, uri as Uri?, null, 10), this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    wc0.c0(p0)
                    loaded = p0
                }
                // A null bitmap ends the run with an error and no scan.
                val bitmap = loaded as Bitmap?
                if (bitmap == null) {
                    errorState.value = "Could not open or decode that image."
                    return Unit
                }
                label = 2
                decoded = wc0.f0(sg0.a, BitmapQrScanner(bitmap, null, 1), this)
                if (decoded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> {
                wc0.c0(p0)
                decoded = p0
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Null and whitespace-only scan results both count as no QR code.
        val qrValue = decoded as String?
        if (qrValue == null || qrValue.isBlank()) {
            errorState.value = "No QR code detected in image."
            return Unit
        }
        // Any Exception inside the parse, such as a malformed string rejected by URI, becomes the
        // generic invalid-URI failure; specific problems return their own Failure first.
        val result: ErrorSink = try {
            run<ErrorSink> parse@{
                val text = qrValue.trim()
                val uriLocal = URI(text)
                // Scheme and host both go through kv2.s, and either check failing rejects the code
                // before any other field is read.
                if (!kv2.s(uriLocal.scheme, "otpauth") || !kv2.s(uriLocal.host, "totp")) {
                    return@parse Failure("QR code is not a valid TOTP authenticator URI.")
                }
                val pathSegment = uriLocal.rawPath?.removePrefix("/") ?: ""
                val label = OtpCodec.decodeComponent(pathSegment, false)
                val params = OtpCodec.parseQuery(uriLocal.rawQuery ?: "")
                val issuerFromLabel: String
                val accountPart: String
                // With a colon, the label splits once: Example:alice gives issuer Example and
                // account alice, and A:b:c gives A and b:c.
                if (label.contains(":", false)) {
                    val split = label.split(":", limit = 2)
                    issuerFromLabel = split[0].trim()
                    accountPart = split[1].trim()
                } else if (params["issuer"]?.isBlank() != false) {
                    // Reached when the issuer parameter is missing or blank, since null != false
                    // is true; the whole label becomes the issuer. Otherwise the label becomes the
                    // account.
                    issuerFromLabel = label.trim()
                    accountPart = ""
                } else {
                    accountPart = label.trim()
                    issuerFromLabel = ""
                }
                // Spaces and dashes are stripped, so ABCD EFGH-IJKL becomes ABCDEFGHIJKL; a
                // missing secret parameter fails immediately.
                val secretParam = params["secret"]?.replace(" ", "")?.replace("-", "")?.trim()
                    ?: return@parse Failure("Authenticator URI is missing required secret key.")
                // Any throw from decodeBase32 is turned into null so it reports the Base32 message
                // instead of the generic one; an empty result is refused too.
                val validBytes = try { OtpCodec.decodeBase32(secretParam) } catch (_: Throwable) { null }
                if (validBytes == null || validBytes.isEmpty()) {
                    return@parse Failure("Authenticator secret key is not valid Base32.")
                }
                // A non-blank issuer parameter wins, then the issuer taken from the label, then
                // the literal Service.
                val issuerValue = params["issuer"]?.trim()?.takeIf { it.isBlank().not() }
                    ?: if (issuerFromLabel.isBlank()) "Service" else issuerFromLabel
                // Absent digits default to 6; digits=abc fails as invalid and digits=9 fails the
                // 6..8 range check.
                val digits = if (params.containsKey("digits")) {
                    val parsed = params["digits"]?.trim()?.toIntOrNull()
                        ?: return@parse Failure("Authenticator digits setting is invalid. Supported values are 6 to 8 digits.")
                    if (parsed !in 6..8) {
                        return@parse Failure("Authenticator digits must be between 6 and 8.")
                    }
                    parsed
                } else 6
                // Same pattern as digits: absent gives 30, a non-number fails, and a value outside
                // 5..300 such as 600 is refused.
                val period = if (params.containsKey("period")) {
                    val parsed = params["period"]?.trim()?.toIntOrNull()
                        ?: return@parse Failure("Authenticator time period is invalid. Supported values are 5 to 300 seconds.")
                    if (parsed !in 5..300) {
                        return@parse Failure("Authenticator time period must be between 5 and 300 seconds.")
                    }
                    parsed
                } else 30
                // Matching is case-insensitive under Locale.US, so sha256 selects SHA256. An
                // absent parameter gives SHA1, and any other name such as MD5, or an empty value,
                // is refused.
                val algorithm = if (params.containsKey("algorithm")) {
                    when (params["algorithm"]?.trim()?.uppercase(Locale.US).orEmpty()) {
                        "SHA1" -> OtpAlgorithm.SHA1
                        "SHA256" -> OtpAlgorithm.SHA256
                        "SHA512" -> OtpAlgorithm.SHA512
                        else -> return@parse Failure("Unsupported authenticator hash algorithm. Use SHA1, SHA256, or SHA512.")
                    }
                } else OtpAlgorithm.SHA1
                // The secret is kept as the cleaned Base32 text; the decoded bytes only served as
                // validation.
                Success(ImportResult(issuerValue, accountPart, secretParam, digits, period, algorithm))
            }
        } catch (_: Exception) {
            Failure("QR code is not a valid TOTP URI.")
        }
        return finish(result)
    }

    /**
     * On success all six holders are written and the error is cleared. On failure only the error
     * holder changes, so earlier field values stay as they were.
     */
    private fun finish(outcome: ErrorSink): Any? =
        when (outcome) {
            is Success -> {
                outcome.entry.let { result ->
                    (issuerState as fr1).value = result.issuer
                    (accountState as fr1).value = result.account
                    (secretState as fr1).value = result.secret
                    (digitsState as w12).i(result.digits)
                    (periodState as w12).i(result.period)
                    (algorithmState as fr1).value = result.algorithm
                }
                (errorState as fr1).value = null
                Unit
            }
            is Failure -> {
                (errorState as fr1).value = outcome.message
                Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
}
