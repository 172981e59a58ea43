/*
 * Runs one of seven suspendable jobs chosen by caseId: a press on a clickable node, a biometric
 * unlock prompt, an update download, an animated scroll, a press replacement, a biometric vault
 * unlock and a master-password vault unlock. invoke casts the receiver and calls create, which
 * builds a fresh instance carrying the same captured values and caseId. invokeSuspend then
 * dispatches on caseId and, inside each case, on label, which records where the job resumes after
 * a suspension. The fields prompter, scope, activity and requestId hold each case's captured
 * inputs, and activity and requestId also keep values across suspension points.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.ViewGroup
import android.view.ViewParent
import com.cybedex.privatevault.v2.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

// Suspend lambda shared by several call sites; caseId selects the body that runs.
open class VaultUnlockCoroutine2 : ResumableLambda, BinaryFunction {

    /**
     * Resume point of the running job. Each suspending call sets label before it can suspend, and
     * the resumed invokeSuspend dispatches on it. 0 always means a first run. A value no branch
     * expects ends in the "resume before invoke" illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that invokeSuspend and create run. It is fixed by the constructor, and
     * create copies it unchanged into the new instance.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds different values per case: the MainActivity in case 1, the VaultViewModel in cases 5
     * and 6, and the scroll scope in case 3. In cases 0, 2 and 4 it also stores a value that must
     * survive a suspension (the pending press, the update storage, the state holder) before label
     * changes.
     */
    @JvmField
    var activity: Any? = null

    /**
     * Main captured target of the case: biometric prompter, update manager, clickable node, scroll
     * controller, press state holder, cipher or password array.
     */
    @JvmField
    val prompter: Any?

    @JvmField
    var requestId: Long = 0L

    /**
     * Secondary captured value of the case: scope provider, update info, interaction sink,
     * previous-value holder or result callback.
     */
    @JvmField
    val scope: Any?

    constructor(
        activity: MainActivity?,
        prompter: BiometricPrompter?,
        scope: ScopeProvider?,
        requestId: Long,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Builds the case 1 job; create calls this constructor again with the same values, so the
        // four captured fields must match this parameter order.
        caseId = 1
        this.activity = activity
        this.prompter = prompter
        this.scope = scope
        this.requestId = requestId
    }

    // Runs the update check and download while holding the manager's lock.
    private fun downloadUpdate(result: Any?): Any? {
        // Case 2 keeps the UpdateManager in prompter and the UpdateInfo in scope; these casts fail
        // if create or the case 2 constructor put other types there.
        val idle = UpdateIdle.INSTANCE
        val info = scope as UpdateInfo
        val unit = UnitResult.INSTANCE
        val manager = prompter as UpdateManager
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val session: Long
        var storage: UpdateStorage? = null
        var resumedAfterFetch = false
        // Label 0 starts a new run, label 1 resumes after the mutex was granted, and label 2
        // resumes after the release-metadata fetch. Locals do not survive suspension, so session
        // and storage are reloaded from requestId and activity.
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // Every run takes a new number from the shared counter before waiting on the
                // mutex. For example, runs started as 7 and then 8 keep those numbers even if 8 is
                // still waiting while 7 downloads.
                session = manager.sessionCounter.incrementAndGet()
                val mutex = manager.mutex
                // requestId keeps the session number across the suspension in lock and in the
                // later fetch.
                requestId = session
                // label is set before lock so that, if lock suspends, the resumed call enters
                // branch 1 with the mutex already held.
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                session = requestId
                CoroutineSupport.throwOnFailure(result)
            }
            2 -> {
                session = requestId
                // Storage was parked in activity before the fetch suspended; resumedAfterFetch
                // makes the body skip straight to handling the fetched result.
                storage = activity as UpdateStorage?
                resumedAfterFetch = true
            }
            else -> {
                // Reached only if the job is resumed with a label this method never sets.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // 1 and 3 end the session directly, 2 ends it through the manager's accessors
        val exitPath: Int = try {
            // The labelled run lets any check return a path number early without leaving the
            // surrounding try.
            run download@{
                var fetched: Any? = null
                var downloadDirectly = false
                // After resumption the fetched value arrives as result; throwOnFailure rethrows
                // here if the fetch task failed.
                if (resumedAfterFetch) {
                    CoroutineSupport.throwOnFailure(result)
                    fetched = result
                } else {
                    // From here to the fetch, the run returns path 1 (stopping without a download)
                    // if isSuperseded reports true or if the current state already counts as in
                    // progress.
                    storage = manager.storage()
                    if (UpdateManager.isSuperseded(manager, session, storage)) {
                        return@download 1
                    }
                    if (UpdateStates.isInProgress(manager.state.getValue() as UpdateState?)) {
                        return@download 1
                    }
                    // The run records its session as the manager's active one only after both
                    // early-exit checks pass.
                    manager.activeSession = session
                    val source = manager.metadataSource
                    // With a metadata source, release data for info.versionCode is fetched on the
                    // IO dispatcher first. Without one, the run goes straight to downloading the
                    // package.
                    if (source != null) {
                        val versionCode = info.versionCode
                        activity = storage
                        requestId = session
                        label = 2
                        // activity, requestId and label are set just before this call because a
                        // suspension here resumes through branch 2 of the when above.
                        fetched = CoroutineSupport.withContext(
                            DispatcherProvider.io,
                            FetchReleaseTask(source, versionCode, null),
                            this
                        )
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        downloadDirectly = true
                    }
                }
                if (!downloadDirectly) {
                    // A successful fetch publishes an offer built from the result and stops with
                    // path 1; it does not download. A failure with a non-null description
                    // publishes an error. A failure whose description is null falls through to the
                    // download.
                    val fetchResult = fetched as FetchResult?
                    if (UpdateManager.isSuperseded(manager, session, storage)) {
                        return@download 1
                    }
                    if (fetchResult is FetchFailure) {
                        // describeFailure decides whether a fetch failure blocks the update; only
                        // a non-null message turns into the "could not be verified" state.
                        val message = UpdateManager.describeFailure(manager, info, fetchResult.error)
                        if (message != null) {
                            manager.state.updateState(null, UpdateError("Update Could Not Be Verified", message, null))
                            return@download 1
                        }
                    } else {
                        // A null fetchResult also reaches this branch, because it is not a
                        // FetchFailure, so buildOffer must accept null.
                        manager.state.updateState(
                            null,
                            UpdateManager.buildOffer(manager, fetchResult, info.details, storage)
                        )
                        return@download 1
                    }
                }
                // Checked again just before anything is written, since the fetch may have taken a
                // long time.
                if (UpdateManager.isSuperseded(manager, session, storage)) {
                    return@download 1
                }
                val progressInfo = scope as UpdateInfo
                // Progress starts at 0 of the size expected from UpdateInfo, before any network
                // request, so the state shows a download at once.
                manager.state.updateState(null, DownloadProgress(progressInfo, 0L, progressInfo.expectedSize))
                val store = storage!!
                // Earlier downloads are cleared first, so the target file from fileFor is created
                // new and does not inherit stale bytes.
                store.clearDownloads()
                val file: File = store.fileFor(info.versionCode)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                var url = info.downloadUrl
                // attempt counts the redirects followed. Requests run while attempt is below 5, so
                // the fifth redirect response makes attempt 5 and the next pass throws "Too many
                // redirects.".
                var attempt = 0
                // 0: follow a redirect, 1 and 3: stopped early, 2: finished with the state reported
                var step: Int
                // The loop body returns 0 to request the new redirect location again, 1 or 3 when
                // the run stopped early, and 2 once a final state has been published or a handled
                // error was reported.
                do {
                    step = try {
                        run attempt@{
                            // response stays null only when the redirect limit is reached, which
                            // selects the "Too many redirects." branch below.
                            val response: HttpResponse?
                            if (attempt < 5) {
                                if (UpdateManager.isSuperseded(manager, session, storage)) {
                                    return@attempt 1
                                }
                                // The URL is validated before every request, including each
                                // redirect target, so a redirect cannot skip the check.
                                manager.validateUrl(url)
                                val builder = RequestBuilder()
                                builder.url(url)
                                builder.get()
                                val request = builder.build()
                                val client = manager.httpClient
                                val call = HttpCall(client, request)
                                // The in-flight call is stored on the manager. It is cleared on
                                // every way out of the loop, including the exception handlers.
                                manager.activeCall = call
                                // If the session was cancelled before the request, the prepared
                                // call is cancelled unsent, downloads are cleared and the state
                                // returns to idle.
                                if (!manager.isCancelled(session)) {
                                    val received = call.execute()
                                    val code = received.code
                                    val redirect: Boolean
                                    // 300 to 303, 307 and 308 count as redirects. For example, 304
                                    // or 200 fall through to the success check, and 404 throws
                                    // HttpStatusException.
                                    if (code != 307 && code != 308) {
                                        redirect = when (code) {
                                            300, 301, 302, 303 -> true
                                            else -> false
                                        }
                                    } else {
                                        redirect = true
                                    }
                                    if (redirect) {
                                        // The Location header is read before the response is
                                        // closed. A missing or blank header ends up in the general
                                        // Exception handler with the generic message.
                                        val location = HttpResponse.header(received, "Location")
                                        received.close()
                                        if (location == null || StringHelpers.isBlank(location)) {
                                            throw IllegalArgumentException("Redirect missing Location header.")
                                        }
                                        // The new URL is resolved against the current one, so a
                                        // relative Location such as "/files/x" works.
                                        url = UpdateManager.resolveRedirect(manager, url, location)
                                        attempt++
                                        return@attempt 0
                                    }
                                    // Any status not counted as successful becomes
                                    // HttpStatusException, which the handler below turns into a
                                    // "Download Failed" state with that status code.
                                    if (!received.isSuccessful()) {
                                        val status = received.code
                                        received.close()
                                        throw HttpStatusException(status)
                                    }
                                    // Only a successful, non-redirect response gets past this
                                    // point to be streamed into the file.
                                    response = received
                                } else {
                                    call.cancel()
                                    manager.activeCall = null
                                    store.clearDownloads()
                                    manager.state.emitValue(idle)
                                    return@attempt 1
                                }
                            } else {
                                // Reached only after the redirect limit; the null response selects
                                // the throw at the end of this branch.
                                response = null
                            }
                            if (response != null) {
                                val current = scope as UpdateInfo
                                try {
                                    // A successful response without a body is rejected with
                                    // IllegalArgumentException, so it gets the generic error
                                    // message below.
                                    val body = response.body
                                        ?: throw IllegalArgumentException("Response body is empty.")
                                    // 262144000 bytes is 250 × 1024 × 1024. A declared length over
                                    // this cap is rejected before any byte is read.
                                    var total = body.contentLength()
                                    if (total > 262144000L) {
                                        throw IllegalArgumentException("Update package exceeds maximum supported size limit.")
                                    }
                                    var downloaded = 0L
                                    // An unknown or zero length (for example -1) falls back to the
                                    // expected size for progress. So a -1 length with expectedSize
                                    // 10000000 reports progress out of 10000000.
                                    if (total <= 0L) {
                                        total = current.expectedSize
                                    }
                                    // Cancellation at this point skips streaming entirely; the
                                    // response is still closed below.
                                    if (!manager.isCancelled(session)) {
                                        // The body stream, file output and response are each
                                        // closed whether or not an exception occurs, innermost
                                        // first, and any exception is rethrown after closing.
                                        val stream: InputStream = body.source().inputStream()
                                        try {
                                            val output = FileOutputStream(file)
                                            try {
                                                // Data is copied in 64 KiB chunks.
                                                val buffer = ByteArray(65536)
                                                // Each pass reads one chunk. A read of -1 marks the
                                                // end of the stream, and cancellation stops the copy
                                                // without the final flush and sync.
                                                while (true) {
                                                    val read = stream.read(buffer)
                                                    if (read != -1) {
                                                        if (manager.isCancelled(session)) {
                                                            break
                                                        }
                                                        // The running total is checked against the same 250
                                                        // MiB cap, so a body longer than its declared length
                                                        // still fails. For example, 262144000 bytes pass and
                                                        // one more byte throws.
                                                        downloaded += read.toLong()
                                                        if (downloaded > 262144000L) {
                                                            throw IllegalArgumentException("Update package exceeded maximum size limit during download.")
                                                        }
                                                        output.write(buffer, 0, read)
                                                        // A progress state is emitted per chunk, but not
                                                        // once the session is cancelled, so a cancelled run
                                                        // does not overwrite the idle state with progress.
                                                        if (!manager.isCancelled(session)) {
                                                            manager.state.emitValue(DownloadProgress(current, downloaded, total))
                                                        }
                                                        continue
                                                    }
                                                    // At end of stream the file is flushed and synced to
                                                    // disk before the run goes on to verification.
                                                    output.flush()
                                                    output.fd.sync()
                                                    break
                                                }
                                            } catch (e: Throwable) {
                                                CommonHelpers.closeFinally(output, e)
                                                throw e
                                            }
                                            CommonHelpers.closeFinally(output, null)
                                        } catch (e: Throwable) {
                                            CommonHelpers.closeFinally(stream, e)
                                            throw e
                                        }
                                        CommonHelpers.closeFinally(stream, null)
                                    }
                                } catch (e: Throwable) {
                                    CommonHelpers.closeFinally(response, e)
                                    throw e
                                }
                                CommonHelpers.closeFinally(response, null)
                                // Superseded after the download returns 3, before verification
                                // starts.
                                if (UpdateManager.isSuperseded(manager, session, storage)) {
                                    return@attempt 3
                                }
                                // The state switches to verifying before verifyPackage runs. Its
                                // returned checksum is passed on into the ready-to-install state.
                                manager.state.emitValue(VerifyingUpdate(info))
                                val checksum = manager.verifyPackage(file, info)
                                if (UpdateManager.isSuperseded(manager, session, storage)) {
                                    return@attempt 2
                                }
                                // The verified info is saved only after verification returns, and
                                // the install-ready state is published only after that save.
                                store.saveVerified(info)
                                if (UpdateManager.isSuperseded(manager, session, storage)) {
                                    return@attempt 2
                                }
                                // The install preference is read at publish time and passed as a
                                // nullable Boolean into readyToInstall.
                                UpdateManager.stateOf(manager).emitValue(
                                    UpdateStates.readyToInstall(
                                        info,
                                        file,
                                        checksum,
                                        manager.installPreference.current() as Boolean?
                                    )
                                )
                                UpdateManager.isSuperseded(manager, session, storage)
                                // 2 marks a run that ended with its state already published.
                                2
                            } else {
                                // Reached when attempt hit 5. The message does not contain "APK"
                                // or "host", so the generic message is shown.
                                throw IllegalArgumentException("Too many redirects.")
                            }
                        }
                    } catch (e: CancellationException) {
                        // On cancellation the partial file is cleared and idle is published, then
                        // the exception is rethrown. The inner catch clears activeCall on the way
                        // out, so cancellation always propagates.
                        try {
                            store.clearDownloads()
                            UpdateManager.stateOf(manager).emitValue(idle)
                            throw e
                        } catch (failure: Throwable) {
                            UpdateManager.setActiveCall(manager, null)
                            throw failure
                        }
                    } catch (e: HttpStatusException) {
                        // HTTP status errors are caught ahead of the IOException and general
                        // Exception handlers, so they get their status-specific message even if
                        // their type also matches those handlers.
                        try {
                            store.clearDownloads()
                            // If the session had been cancelled, the error is hidden and the state
                            // goes back to idle instead.
                            if (UpdateManager.wasCancelled(manager, session)) {
                                UpdateManager.stateOf(manager).emitValue(idle)
                            } else {
                                AppLog.warn("OTA", "HTTP " + e.statusCode + " while downloading update", null)
                                UpdateManager.stateOf(manager).emitValue(
                                    UpdateError(
                                        "Download Failed",
                                        "Server returned status " + e.statusCode + ". Please try again later.",
                                        info
                                    )
                                )
                            }
                        } catch (failure: Throwable) {
                            UpdateManager.setActiveCall(manager, null)
                            throw failure
                        }
                        // Handled errors return 2, so the do-while exits instead of retrying.
                        2
                    } catch (e: IOException) {
                        // I/O errors from the request, the copy or verification clear the download
                        // and, unless cancelled, report a connection problem.
                        try {
                            store.clearDownloads()
                            if (!UpdateManager.wasCancelled(manager, session)) {
                                AppLog.error("OTA", "Download/verify I/O error", e)
                                UpdateManager.stateOf(manager).emitValue(
                                    UpdateError(
                                        "Download Interrupted",
                                        "Could not download the update. Check your internet connection and try again.",
                                        info
                                    )
                                )
                            } else {
                                UpdateManager.stateOf(manager).emitValue(idle)
                            }
                        } catch (failure: Throwable) {
                            UpdateManager.setActiveCall(manager, null)
                            throw failure
                        }
                        2
                    } catch (e: Exception) {
                        // The message shown depends on the exception. For example, an
                        // IllegalArgumentException whose message contains "APK" gets the
                        // security-verification text, and one whose message contains "host"
                        // (checked with the ignore-case argument true) gets the host text. Every
                        // other exception gets the generic preparation text.
                        try {
                            store.clearDownloads()
                            if (!UpdateManager.wasCancelled(manager, session)) {
                                AppLog.error("OTA", "Download/verify error", e)
                                // The "APK" check applies only to IllegalArgumentException. Any
                                // other exception type, whatever its message, gets the generic
                                // text.
                                val invalidArgument = e is IllegalArgumentException
                                val apkRejected = invalidArgument &&
                                    e.message.let { it != null && StringHelpers.contains(it, "APK") }
                                val description = if (apkRejected) {
                                    "The downloaded update failed security verification and was removed."
                                } else if (e is IllegalArgumentException) {
                                    val hostMessage = e.message
                                    if (hostMessage != null && StringHelpers.containsIgnoringCase(hostMessage, "host", true)) {
                                        "Update download host could not be verified."
                                    } else {
                                        "Could not prepare update installation. Check your connection and try again."
                                    }
                                } else {
                                    "Could not prepare update installation. Check your connection and try again."
                                }
                                // All three messages go out under the same "Update Could Not Be
                                // Verified" title, with info attached.
                                UpdateManager.stateOf(manager).emitValue(
                                    UpdateError("Update Could Not Be Verified", description, info)
                                )
                            } else {
                                UpdateManager.stateOf(manager).emitValue(idle)
                            }
                        } catch (failure: Throwable) {
                            UpdateManager.setActiveCall(manager, null)
                            throw failure
                        }
                        2
                    } catch (e: Throwable) {
                        // Errors that are not Exceptions are not reported as a state; activeCall
                        // is cleared and the throwable propagates.
                        UpdateManager.setActiveCall(manager, null)
                        throw e
                    }
                } while (step == 0)
                // Both branches clear the active call once the loop ends; only the path number is
                // kept.
                if (step == 2) {
                    UpdateManager.setActiveCall(manager, null)
                } else {
                    manager.activeCall = null
                }
                step
            }
        } catch (e: Throwable) {
            // Any throwable leaving the download clears the session and releases the mutex before
            // it propagates, matching the normal exits below.
            UpdateManager.setActiveSession(manager, null)
            UpdateManager.isSuperseded(manager, session, UpdateManager.storageOf(manager))
            MutexExtensions.releaseMutex(UpdateManager.mutexOf(manager))
            throw e
        }
        // Each normal exit clears the active session, calls isSuperseded with the current storage
        // and unlocks the mutex. This lets the next waiting run start.
        when (exitPath) {
            1 -> {
                manager.activeSession = null
                UpdateManager.isSuperseded(manager, session, manager.storage())
                manager.mutex.unlock(null)
            }
            2 -> {
                UpdateManager.setActiveSession(manager, null)
                UpdateManager.isSuperseded(manager, session, UpdateManager.storageOf(manager))
                MutexExtensions.releaseMutex(UpdateManager.mutexOf(manager))
            }
            else -> {
                manager.activeSession = null
                UpdateManager.isSuperseded(manager, session, manager.storage())
                MutexExtensions.releaseMutex(manager.mutex)
            }
        }
        // The download job always completes with Unit; its outcome is reported only through the
        // manager's state.
        return unit
    }

    /**
     * Each branch casts the receiver to the type its case expects, builds a fresh copy through
     * create, and runs it from label 0 with Unit as the first result.
     */
    override fun invoke(receiverScope: Any?, completion: Any?): Any? {
        val unit = UnitResult.INSTANCE
        // Case 3 casts the receiver as a scroll scope, which create stores in activity. The other
        // cases cast it as LaunchScope, but create does not use it for them.
        return when (caseId) {
            0 -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            1 -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            2 -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            3 -> {
                val scrollScope = receiverScope as ScrollScopeHandle?
                (create(completion as CoroutineContinuation?, scrollScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            4 -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            5 -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
            else -> {
                val launchScope = receiverScope as LaunchScope?
                (create(completion as CoroutineContinuation?, launchScope) as VaultUnlockCoroutine2).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured values into a new instance with label 0, so each invocation has its own
     * resume state. The constructor chosen must put each value back into the same field it came
     * from.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val extra = scope
        val target = prompter
        return when (caseId) {
            // Cases 0, 3 and 4 share the generic constructor, which takes caseId as its last
            // argument.
            0 -> VaultUnlockCoroutine2(target as PressableNode?, requestId, extra as InteractionSink?, completion, 0)
            1 -> VaultUnlockCoroutine2(
                activity as MainActivity?,
                target as BiometricPrompter?,
                extra as ScopeProvider?,
                requestId,
                completion
            )
            2 -> VaultUnlockCoroutine2(target as UpdateManager?, extra as UpdateInfo?, completion)
            3 -> {
                val copy = VaultUnlockCoroutine2(
                    target as ScrollController?,
                    requestId,
                    extra as PreviousValueHolder?,
                    completion,
                    3
                )
                // Only case 3 keeps the receiver; the animation body reads it back from activity
                // as its scroll scope.
                copy.activity = value
                copy
            }
            4 -> VaultUnlockCoroutine2(target as PressStateHolder?, requestId, extra as InteractionSink?, completion, 4)
            5 -> {
                // Cases 5 and 6 go through the constructor that takes caseId first and the view
                // model, which it puts back into activity.
                val viewModel = activity as VaultViewModel?
                val cipher = target as Cipher?
                VaultUnlockCoroutine2(5, requestId, completion, extra as UnlockResultCallback?, viewModel, cipher)
            }
            else -> {
                val viewModel = activity as VaultViewModel?
                val password = target as CharArray?
                VaultUnlockCoroutine2(6, requestId, completion, extra as BinaryFunction?, viewModel, password)
            }
        }
    }

    /**
     * Dispatches on caseId and then on label. Every case returns COROUTINE_SUSPENDED when a call
     * suspends, and its outcome (Unit here) when it completes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val extra = scope
        val target = prompter
        when (caseId) {
            // Press on a clickable node, delayed while inside a scrollable container
            0 -> {
                // Waits out the tap timeout first when the node sits in an enabled scroll
                // container, or when an enclosing Android ViewGroup delays child pressed state. It
                // then emits a press built from requestId and stores it on the node.
                val clickable = target as PressableNode
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Walks ancestors starting above the node's own modifier node, so the node
                        // itself is never tested as a scroll container.
                        val head = clickable.modifierNode
                        if (!head.isAttached) {
                            Errors.illegalState("visitAncestors called on an unattached node")
                            return null
                        }
                        var current: ModifierChainNode? = head.parent
                        // The outer loop moves up through layout nodes, and the inner loop walks
                        // that node's modifier chain toward its head.
                        var layoutNode: LayoutTreeNode? = clickable.layoutNode
                        var insideScrollable = 0
                        ancestors@ while (layoutNode != null) {
                            // A layout node whose aggregate kind set lacks bit 0x40000 has no node
                            // of that kind, so its whole chain is skipped.
                            if (((layoutNode.nodes.head as ModifierChainNode).aggregateKindSet and 0x40000) != 0) {
                                while (current != null) {
                                    if ((current.kindSet and 0x40000) != 0) {
                                        var candidate: ModifierChainNode? = current
                                        var stack: NodeVector? = null
                                        while (candidate != null) {
                                            // Traversable nodes compare their traverse key with
                                            // the scroll container's key. Non-matching nodes keep
                                            // the search going.
                                            if (candidate is TraversableModifierNode) {
                                                val key = candidate.traverseKey()
                                                val keepSearching: Int
                                                if (ScrollContainerModifierNode.TRAVERSE_KEY !== key) {
                                                    keepSearching = 1
                                                } else {
                                                    // A container sets insideScrollable only if it is
                                                    // enabled. The first enabled container ends the
                                                    // whole walk, and disabled ones are passed over.
                                                    if (insideScrollable == 0 && !(candidate as ScrollContainerModifierNode).enabled) {
                                                        insideScrollable = 0
                                                    } else {
                                                        insideScrollable = 1
                                                    }
                                                    keepSearching = insideScrollable xor 1
                                                }
                                                if (keepSearching == 0) {
                                                    break@ancestors
                                                }
                                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                                // Delegating nodes are expanded into their delegates
                                                // of that kind. A single delegate replaces the
                                                // candidate directly; with two or more, all go on a
                                                // stack created with room for 16.
                                                var delegate: ModifierChainNode? = candidate.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x40000) != 0) {
                                                        if (++count == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierChainNode>(16))
                                                            }
                                                            if (candidate != null) {
                                                                stack.add(candidate)
                                                                candidate = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // With exactly one delegate, continue re-tests it at
                                                // once without popping the stack.
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            // Takes the next pending delegate, or ends the inner
                                            // search when the stack is empty.
                                            candidate = CursorUtil.pop(stack)
                                        }
                                    }
                                    current = current.parent
                                }
                            }
                            // When a chain is finished, the walk continues from the tail of the
                            // parent layout node's chain. A parent without a node chain ends the
                            // walk.
                            layoutNode = layoutNode.parentLayoutNode()
                            if (layoutNode != null) {
                                val chain = layoutNode.nodes
                                if (chain != null) {
                                    current = chain.tail as TailNode?
                                    continue
                                }
                            }
                            current = null
                        }
                        val delayPress: Int
                        // If no Compose scroll container was found, the Android View parents are
                        // checked. Any ViewGroup up the chain whose shouldDelayChildPressedState
                        // returns true also delays the press.
                        if (insideScrollable == 0) {
                            var parent: ViewParent? = CommonHelpers.requireView(clickable).parent
                            var delaysChildren = 0
                            while (true) {
                                if (parent == null || parent !is ViewGroup) {
                                    delaysChildren = 0
                                    break
                                }
                                if (parent.shouldDelayChildPressedState()) {
                                    delaysChildren = 1
                                    break
                                }
                                parent = parent.parent
                            }
                            if (delaysChildren == 0) {
                                delayPress = 0
                            } else {
                                delayPress = 1
                            }
                        } else {
                            delayPress = 1
                        }
                        // label is set to 1 before the delay, so after resumption execution goes
                        // on to emit the press.
                        if (delayPress != 0) {
                            val timeout = ClickTiming.tapTimeout
                            label = 1
                            if (Delays.delay(timeout, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        // The press was parked in activity before emit suspended; once emit
                        // resumes, it is stored on the node.
                        val pending = activity as PressEvent?
                        CoroutineSupport.throwOnFailure(result)
                        clickable.pressInteraction = pending
                        return outcome
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The press is built from requestId and kept in activity so branch 2 can finish
                // the job after a suspended emit.
                val press = PressEvent(requestId)
                val sink = extra as InteractionSink
                activity = press
                label = 2
                if (sink.emit(press, this) === suspended) {
                    return suspended
                }
                clickable.pressInteraction = press
                return outcome
            }
            // Biometric unlock prompt
            1 -> {
                // Loads the stored biometric envelope, rebuilds the decrypting cipher from the
                // keystore and shows the system prompt. A missing envelope or an unusable key
                // reports a message through the prompter instead.
                val biometricPrompter = target as BiometricPrompter?
                val mainActivity = activity as MainActivity
                val loaded: Any?
                when (label) {
                    // Label 1 receives the loaded envelope. Labels 2 and 3 resume after a failure
                    // message and just finish.
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val viewModel = mainActivity.vaultViewModel()
                        label = 1
                        loaded = viewModel.loadBiometricEnvelope(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        loaded = result
                    }
                    2, 3 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return outcome
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null envelope means nothing was set up and leads to the "not set up" message
                // with label 3.
                val envelope = loaded as BiometricEnvelope?
                if (envelope != null) {
                    // The envelope's IV and key alias are the inputs needed to rebuild the AES-GCM
                    // decrypt cipher.
                    val iv = envelope.iv as ByteArray
                    val alias = envelope.alias as String?

                    var resolved: String? = null
                    val cipher: Cipher? = try {
                        // The platform key store is loaded and the alias is resolved through
                        // findAlias. An unresolved alias or a key that isn't a SecretKey yields a
                        // null cipher.
                        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        resolved = VaultStatus.findAlias(ks, alias)
                        if (resolved != null) {
                            val key = ks.getKey(resolved, null) as? SecretKey
                            if (key != null) {
                                // The cipher is initialised for decryption with a 128-bit GCM tag
                                // and the envelope's IV.
                                Cipher.getInstance("AES/GCM/NoPadding").apply {
                                    init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                                }
                            } else null
                        } else null
                    } catch (e: KeyPermanentlyInvalidatedException) {
                        // An invalidated key is removed so biometric unlock has to be set up again.
                        val invalidated = resolved
                        if (invalidated != null) {
                            VaultStatus.deleteAlias(invalidated)
                        }
                        null
                    } catch (e: Exception) {
                        // Any other failure while building the cipher also ends as a null cipher,
                        // which selects the "set up again" message.
                        null
                    }

                    // Callbacks run on the main executor from API 28 (P) onward, and below that on
                    // an executor over a Handler on the main looper.
                    if (cipher != null) {
                        val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            MainExecutors.of(mainActivity)
                        else
                            LooperExecutor(Handler(mainActivity.mainLooper), 2)

                        // The callback gets the scope provider, activity, requestId and prompter,
                        // so the unlock continues from there once authentication ends.
                        val callback = BiometricCallback(extra as ScopeProvider?, mainActivity, requestId, biometricPrompter)
                        val authenticator = BiometricAuthenticator(mainActivity, executor, callback)

                        // The prompt offers "Use Password" as its negative button.
                        val prompt = PromptInfoBuilder(4, 0.toByte())
                        prompt.title = "Unlock Private Vault"
                        prompt.subtitle = "Confirm your biometric identity"
                        prompt.negativeButtonText = "Use Password"

                        // The cipher is handed over as the crypto object, and the job completes at
                        // once without waiting for the user.
                        authenticator.authenticate(prompt.build(), CipherCryptoObject(cipher))
                        return outcome
                    }
                    // label 2 or 3 is set before fail, so a suspended fail resumes into the
                    // finishing branch.
                    label = 2
                    if (BiometricPrompter.fail(
                            biometricPrompter,
                            "Biometric unlock needs to be set up again in Settings.",
                            this
                        ) !== suspended
                    ) {
                        return outcome
                    }
                } else {
                    label = 3
                    if (BiometricPrompter.fail(biometricPrompter, "Biometric unlock is not set up.", this) !== suspended) {
                        return outcome
                    }
                }
                // Reached only when fail suspended; the job resumes later through label 2 or 3.
                outcome = suspended
                return outcome
            }
            2 -> return downloadUpdate(result)
            // Animated scroll by the requested distance
            3 -> {
                // Animates a float from 0 to the scroll delta converted from requestId. A step
                // lambda holding the previous-value holder, controller and scroll scope receives
                // each frame.
                val controller = target as ScrollController
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // The scroll scope was stored in activity by create; requestId carries the
                        // amount that toScrollDelta converts.
                        val scrollScope = activity as ScrollScopeHandle?
                        val distance = controller.toScrollDelta(requestId)
                        val holder = extra as PreviousValueHolder?
                        val step = ScrollStepLambda(holder, controller, scrollScope, 6)
                        // label is set before animate, so a suspended animation resumes in branch
                        // 1, which only rethrows failures.
                        label = 1
                        val spec = MotionSpecs.defaultSpec(7, null)
                        val converter = Converters.floatConverter
                        val startValue: Float = 0.0f
                        val endValue: Float = distance
                        val initialVelocity = 0.0f
                        val velocity = FloatVector(initialVelocity)
                        val animation = TargetAnimation(spec, converter, startValue, endValue, velocity)
                        // The animation starts at rest, with an initial velocity of 0.
                        var animationResult = Animations.animate(
                            AnimationProgress(converter, startValue, velocity, 56),
                            animation,
                            Long.MIN_VALUE,
                            FrameHandler(step),
                            this
                        )
                        // Whatever animate returns, the job returns either Unit or the suspension
                        // marker.
                        if (animationResult !== suspended) {
                            animationResult = outcome
                        }
                        if ((if (animationResult !== suspended) outcome else animationResult) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Replaces the current press with a new one, releasing the old one first
            4 -> {
                // Releases any current press before recording a new one, so two presses are never
                // active in the holder at once.
                val sink = extra as InteractionSink?
                val holder = target as PressStateHolder
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val value = holder.getValue() as PressEvent?
                        if (value != null) {
                            // The release is emitted only when a sink exists. The holder is
                            // cleared either way, right here or after a suspended emit resumes in
                            // branch 1.
                            val release = PressRelease(value)
                            if (sink != null) {
                                // The holder is parked in activity so branch 1 can clear it after
                                // a suspended emit.
                                activity = holder
                                label = 1
                                if (sink.emit(release, this) === suspended) {
                                    return suspended
                                }
                            }
                            holder.setValue(null)
                        }
                    }
                    1 -> {
                        // Resuming from the release emit clears the holder, then continues to emit
                        // the new press.
                        val pending = activity as PressStateHolder
                        CoroutineSupport.throwOnFailure(result)
                        pending.setValue(null)
                    }
                    2 -> {
                        // Resuming from the press emit stores the parked press in the holder.
                        val pending = activity as PressEvent?
                        CoroutineSupport.throwOnFailure(result)
                        holder.setValue(pending)
                        return outcome
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The new press is built from requestId. Without a sink it is stored directly
                // without being emitted.
                val press = PressEvent(requestId)
                if (sink != null) {
                    activity = press
                    label = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                holder.setValue(press)
                return outcome
            }
            // Biometric unlock with an initialised cipher
            5 -> {
                // Runs the biometric unlock with the already-initialised cipher on the IO
                // dispatcher. The UI state is updated around the call, and the callback gets a
                // success flag and an optional message.
                val callback = extra as UnlockResultCallback
                val viewModel = activity as VaultViewModel
                val uiState = viewModel.uiState
                val unlockResult: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // The new state is built from the value just read and stored with
                        // compareAndSet. If another writer changed the state in between, the loop
                        // reads again and retries until the write wins.
                        while (true) {
                            val value = uiState.getValue()
                            // This first copy passes true where the later copies pass false, so
                            // that argument is set only while the unlock task runs.
                            if (uiState.compareAndSet(
                                    value,
                                    VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null, null,
                                        null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                        false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                        false, 0, 0L, null, null, null, false, null, null, null, null, null, null, true,
                                        null, null, null, null, null, null, -1, -268435457, 7)
                                )
                            ) {
                                break
                            }
                        }
                        // requestId carries the session value passed to the unlock task.
                        val repository = viewModel.repository
                        val cipher = target as Cipher?
                        val session = requestId
                        label = 1
                        // label is set before the call, so a suspended task resumes in branch 1
                        // with its result.
                        unlockResult = CoroutineSupport.withContext(
                            DispatcherProvider.io,
                            BiometricUnlockTask(repository, session, cipher, null),
                            this
                        )
                        if (unlockResult === suspended) {
                            return suspended
                        }
                    }
                    // The task's result arrives as result; throwOnFailure rethrows here if the
                    // task threw.
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        unlockResult = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val unlocked = unlockResult as UnlockResult?
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(
                            value,
                            VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0,
                                null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L,
                                null, null, null, false, null, null, null, null, null, null, false, null, null, null,
                                null, null, null, -1, -268435457, 7)
                        )
                    ) {
                        break
                    }
                }
                // On success the pending job is cancelled and cleared, the state is copied again
                // with a different second-to-last argument, the view model is notified and the
                // callback gets true.
                if (unlocked is UnlockSucceeded) {
                    val job = viewModel.pendingJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    viewModel.pendingJob = null
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(
                                value,
                                VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                    false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                    false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, -1, -5, 7)
                            )
                        ) {
                            break
                        }
                    }
                    viewModel.onBiometricUnlocked()
                    callback.invoke(true, null)
                } else {
                    if (unlocked is UnlockLockedOut) {
                        // A lockout starts the view model's lockout timer. For example, 30 seconds
                        // gives "Too many failed attempts. Try again in 30s.".
                        val seconds = unlocked.seconds
                        VaultViewModel.startLockout(viewModel, seconds)
                        callback.invoke(false, "Too many failed attempts. Try again in ${seconds}s.")
                        return outcome
                    }
                    // A reported failure passes its own message on to the callback.
                    if (unlocked is UnlockError) {
                        callback.invoke(false, unlocked.message)
                        return outcome
                    }
                    // Any other result, including null, gets the generic message that points to
                    // the password.
                    callback.invoke(false, "Biometric authentication failed. Please use your password.")
                }
                return outcome
            }
            // Master password unlock; the password is wiped afterwards
            else -> {
                // Runs the password unlock on the IO dispatcher and reports through the callback.
                // The password array is overwritten with zero characters on every completion,
                // normal or exceptional.
                val password = target as CharArray
                val callback = extra as BinaryFunction
                val viewModel = activity as VaultViewModel
                val uiState = viewModel.uiState
                val unlockResult: Any?
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Same compareAndSet retry as in case 5, setting the in-progress argument
                        // to true before the task starts.
                        while (true) {
                            val value = uiState.getValue()
                            if (uiState.compareAndSet(
                                    value,
                                    VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null, null,
                                        null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                        false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                        false, 0, 0L, null, null, null, false, null, null, null, null, null, null, true,
                                        null, null, null, null, null, null, -1, -268435457, 7)
                                )
                            ) {
                                break
                            }
                        }
                        // The array is wiped if starting the task throws. A suspended return does
                        // not reach that catch, so the array keeps its contents until the resumed
                        // call finishes.
                        unlockResult = try {
                            val repository = viewModel.repository
                            val chars = target as CharArray?
                            val session = requestId
                            label = 1
                            val pending = CoroutineSupport.withContext(
                                DispatcherProvider.io,
                                PasswordUnlockTask(repository, session, chars, null),
                                this
                            )
                            // label is already 1, so resumption delivers the task result through
                            // the branch below.
                            if (pending === suspended) {
                                return suspended
                            }
                            pending
                        } catch (e: Throwable) {
                            // The array is wiped before the exception propagates.
                            Arrays.fill(password, '\u0000')
                            throw e
                        }
                    }
                    1 -> {
                        // A failed task is rethrown by throwOnFailure after the array has been
                        // wiped.
                        unlockResult = try {
                            CoroutineSupport.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            Arrays.fill(password, '\u0000')
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every branch below, including the throwing ones, runs inside this try, so the
                // wipe happens before any exception leaves.
                try {
                    val unlocked = unlockResult as UnlockResult?
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(
                                value,
                                VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
                                    false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
                                    false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false,
                                    null, null, null, null, null, null, -1, -268435457, 7)
                            )
                        ) {
                            break
                        }
                    }
                    // On success the pending job is cancelled and the state is copied with its
                    // second-to-last argument changed, as in case 5, but the view model is not
                    // notified here.
                    if (unlocked is UnlockSucceeded) {
                        val job = viewModel.pendingJob
                        if (job != null) {
                            job.cancel(null)
                        }
                        viewModel.pendingJob = null
                        while (true) {
                            val value = uiState.getValue()
                            if (uiState.compareAndSet(
                                    value,
                                    VaultUiState.copyWith(value as VaultUiState?, false, false, null, false, null, null, null, null, null,
                                        null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0,
                                        false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
                                        false, false, false, 0, 0L, null, null, null, false, null, null, null, null,
                                        null, null, false, null, null, null, null, null, null, -1, -5, 7)
                                )
                            ) {
                                break
                            }
                        }
                        callback.invoke(true, null)
                    } else if (unlocked !is WrongPassword) {
                        // A null result is neither WrongPassword, UnlockError nor
                        // UnlockLockedOut, so it reaches the UnhandledCaseException; the array is
                        // still wiped.
                        if (unlocked is UnlockError) {
                            callback.invoke(false, unlocked.message)
                        } else {
                            // Only UnlockLockedOut gets past this check. It starts the lockout and
                            // reports its seconds in the message.
                            if (unlocked !is UnlockLockedOut) {
                                throw UnhandledCaseException(0)
                            }
                            VaultViewModel.startLockout(viewModel, unlocked.seconds)
                            callback.invoke(false, "Too many failed attempts. Try again in ${unlocked.seconds}s.")
                        }
                    } else {
                        // A wrong password is recorded on the view model before the "Incorrect
                        // master password." message is sent.
                        viewModel.registerWrongPassword()
                        callback.invoke(false, "Incorrect master password.")
                    }
                } catch (e: Throwable) {
                    Arrays.fill(password, '\u0000')
                    throw e
                }
                // Normal completion also wipes the password before returning.
                Arrays.fill(password, '\u0000')
                return outcome
            }
        }
    }

    /**
     * Builds the case 2 update job; requestId stays 0 and activity null until the download stores
     * the session and storage there.
     */
    constructor(manager: UpdateManager?, info: UpdateInfo?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 2
        prompter = manager
        scope = info
    }

    constructor(
        caseId: Int,
        requestId: Long,
        completion: CoroutineContinuation?,
        callback: BinaryFunction?,
        viewModel: VaultViewModel?,
        payload: Any?,
    ) : super(2, completion) {
        // Used for cases 5 and 6. payload is the Cipher for case 5 or the password CharArray for
        // case 6, and callback is kept in scope.
        this.caseId = caseId
        activity = viewModel
        prompter = payload
        this.requestId = requestId
        scope = callback
    }

    constructor(
        target: Any?,
        requestId: Long,
        extra: Any?,
        completion: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, completion) {
        // Used for cases 0, 3 and 4; target goes to prompter and extra to scope, and activity
        // stays null until create or the body sets it.
        this.caseId = caseId
        prompter = target
        this.requestId = requestId
        scope = extra
    }
}
