/*
 * Runs one of four coroutine bodies, chosen by caseIndex. The constructor that picks the case also
 * sets owner, payload and forceCheck, and create copies these into a fresh instance before
 * invokeSuspend runs. Each body is a hand-written state machine: state 0 works up to a suspending
 * call, saves what it needs in payload, sets the next label and returns COROUTINE_SUSPENDED if the
 * callee suspended, and the resumed call continues at the saved label. The update check holds a
 * lock in the checker and publishes every outcome to the checker's stored state. The policy
 * refresh fetches four tables, writes them to a JSON cache file, then switches context and
 * schedules periodic checks.
 */
package unnamed

import com.cybedex.privatevault.v2.MainActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

/**
 * Coroutine bodies selected by [caseIndex]: 0 shows the restore result message, 1 runs the update check,
 * 2 animates the alpha and 3 refreshes and caches the client policy.
 */
class VaultUpdateCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label of the state machine: 0 on first entry, then 1 or 2 after a suspension point;
     * any other value ends in Logger2.fail with a null result.
     */
    var state: Int = 0
    val caseIndex: Int
    /**
     * Holds the activity in case 0 and the animator in case 2. In cases 1 and 3 it holds the value
     * saved across a suspension (the prior UpdateState, or the fetch result) so the resumed call
     * can restore it.
     */
    var payload: Any? = null
    /**
     * Second input of the case: the prompter, the checker, the scope holder or the CacheMap.
     * create casts it back by caseIndex, so the stored object must match the case.
     */
    val owner: Any?
    val forceCheck: Boolean

    /**
     * Case 0 constructor; a true force makes the body show the success message instead of the
     * restore error.
     */
    constructor(activity: MainActivity, prompter: BiometricPrompter, force: Boolean, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 0; payload = activity; owner = prompter; forceCheck = force
    }

    /**
     * Case 2 constructor; forceRefresh picks the alpha target, 1.0 when true and 0.8 otherwise.
     */
    constructor(controller: AlphaAnimator, forceRefresh: Boolean, scope: CoroutineScopeHolder, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 2; payload = controller; forceCheck = forceRefresh; owner = scope
    }

    /**
     * Constructor for cases 1 and 3, where the caller passes the index; payload stays null until a
     * suspension stores something in it.
     */
    constructor(target: Any?, force: Boolean, continuation: Continuation<*>?, index: Int) : super(2, continuation) {
        caseIndex = index; owner = target; forceCheck = force
    }

    /**
     * Body of case 1. On first entry it takes the checker's lock, or returns the current stored
     * state unchanged if the lock is held. On resume (label 1) it restores the prior state from
     * payload and reads the resolved source from o. Every exit after the lock is taken releases
     * it, except the return of COROUTINE_SUSPENDED, which keeps it held for the resumed call.
     */
    private fun checkForUpdate(o: Any?): Any? {
        val checker = owner as UpdateChecker
        val label = state
        var value: UpdateState? = null
        if (label == 0) {
            // Rethrows a failure delivered as the resume value before any work starts.
            CoroutineUtils.throwOnFailure(o)
            // Another check already holds the lock: report the current state unchanged.
            if (!CollectionUtils.tryAcquire(UpdateChecker.checkLock(checker))) {
                return UpdateChecker.storageProvider(checker).value
            }
        } else if (label == 1) {
            value = payload as UpdateState?
        } else {
            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val result: Any? = try {
            if (label == 0) {
                // Read once; besides deciding whether to check at all, it serves as the previous
                // result that shouldNotify compares against below.
                value = UpdateChecker.storageProvider(checker).value as UpdateState?
                if (StateChecks.isBusy(value) || value is LoadingState || value is ManifestVerifyingState || value is IdleState) {
                    // Busy, loading, verifying or already-idle states end the call with no new
                    // check; the lock is released first so later calls are not blocked.
                    CollectionUtils.release(UpdateChecker.checkLock(checker))
                    return value
                }
                // IdleState stays published while the check runs, so callers turned away by the
                // lock receive it.
                UpdateChecker.storageProvider(checker).set(IdleState)
            }
            try {
                val source: UpdateSource?
                if (label == 0) {
                    val releaseSource = checker.releaseSource
                    if (releaseSource == null) {
                        source = null
                    } else {
                        // The previous state and label are saved before the suspending call so
                        // that resuming at label 1 can restore value from payload.
                        payload = value
                        state = 1
                        val resolved = releaseSource.resolveSource(this)
                        if (resolved == CoroutineSingletons.COROUTINE_SUSPENDED) return resolved
                        source = resolved as UpdateSource?
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    // On resume the resolved source arrives as the resume value, after any failure
                    // in it has been rethrown.
                    source = o as UpdateSource?
                }
                // Defaults used when no release record supplies its own manifest URL, channel and
                // priority.
                var url = "https://github.com/example-owner/example-vault/releases/latest/download/update.json"
                var channel = ReleaseChannel.STABLE
                var priority = UpdatePriority.OPTIONAL
                // An UpdateNotice source yields its notice directly, with no manifest fetch.
                if (source is UpdateNotice) {
                    val available = UpdateAvailableState(source.title, source.message, source.channel, source.versionName)
                    UpdateChecker.storageProvider(checker).set(available)
                    available
                } else if (source is NoUpdateNeeded) {
                    // NoUpdateNeeded reports the installed version code taken from
                    // versionCodeSupplier.
                    val upToDate = UpToDateState((checker.versionCodeSupplier.invoke() as Number).toLong())
                    UpdateChecker.storageProvider(checker).set(upToDate)
                    upToDate
                } else {
                    val release: ReleaseRecord?
                    if (source is ManifestState) {
                        release = source.release
                        url = source.release.manifestUrl
                        channel = source.release.channel
                        priority = source.release.priority
                    } else {
                        // Only a ManifestState or a null source reaches the manifest fetch; any
                        // other type throws InvalidStateException, which the generic Exception
                        // handler turns into a failed-check state.
                        if (source != null) throw InvalidStateException()
                        release = null
                    }
                    UpdateChecker.validateManifestUrl(checker, url)
                    val requestBuilder = CacheMap()
                    requestBuilder.setUrl(url)
                    requestBuilder.prepare()
                    // The manifest is fetched through getNetworkInfo using the request built for
                    // the chosen URL, passed through trustedCertsSupplier.
                    val manifest = checker.parseManifest(UpdateChecker.fetchManifest(checker, requestBuilder.build()))
                    val manifestVersion = manifest.versionCode
                    // A manifest announced by a release record has to match that record.
                    if (release != null) {
                        // validateManifest returns an error text or null; a text is thrown as
                        // IllegalArgumentException and lands in the verification-failed handler.
                        val error = UpdateChecker.validateRelease(checker, manifest, release)
                        if (error != null) throw IllegalArgumentException(error)
                    }
                    val currentVersion = (checker.versionCodeSupplier.invoke() as Number).toLong()
                    // Only a strictly greater version counts as newer: manifest 42 against
                    // installed 41 gives a decision, while 41 against 41 gives UpToDateState(41).
                    if (manifestVersion > currentVersion) {
                        val previous = value
                        // Always false when forceCheck is set. Otherwise it is true unless the
                        // previous state was a decision for the same version whose shouldNotify
                        // was already false. Example: a previous decision for 42 with false, then
                        // manifest 42, gives false; manifest 43 gives true.
                        val shouldNotify = !forceCheck && (previous !is UpdateDecisionState || (previous.manifest.versionCode != manifestVersion || previous.shouldNotify))
                        val decision = UpdateDecisionState(manifest, shouldNotify, channel, priority)
                        UpdateChecker.storageProvider(checker).set(decision)
                        decision
                    } else {
                        val upToDate = UpToDateState(currentVersion)
                        UpdateChecker.storageProvider(checker).set(upToDate)
                        upToDate
                    }
                }
            } catch (e: CancellationException) {
                // Recorded as CancelledState and rethrown so the coroutine still ends cancelled;
                // this handler comes before the generic Exception one, which would otherwise
                // swallow it.
                UpdateChecker.storageProvider(checker).set(CancelledState)
                throw e
            } catch (e: HttpStatusException) {
                ErrorReporter.logError("OTA", "HTTP " + e.statusCode + " while checking updates", null)
                val status = e.statusCode
                // A 404 gets its own title and message; any other status is embedded, e.g. 503
                // gives "Server returned status 503."
                val errorState = if (status == 404) UpdateErrorState("No Release Published Yet", "No public release was found on GitHub yet. You are running Private Vault 2.1.1.")
                else UpdateErrorState("Update Check Failed", "Server returned status $status. Please try again later.")
                UpdateChecker.storageProvider(checker).set(errorState)
                errorState
            } catch (e: IOException) {
                ErrorReporter.logError("OTA", "Network error during update check", e)
                val errorState = UpdateErrorState("Connection Error", "Could not connect to GitHub. Check your internet connection and try again.")
                UpdateChecker.storageProvider(checker).set(errorState)
                errorState
            } catch (e: IllegalArgumentException) {
                ErrorReporter.logError("OTA", "Manifest validation failed during update check", e)
                val errorState = UpdateErrorState("Update Could Not Be Verified", "Update release metadata could not be verified.")
                UpdateChecker.storageProvider(checker).set(errorState)
                errorState
            } catch (e: JSONException) {
                ErrorReporter.logError("OTA", "Manifest JSON parse failed during update check", e)
                val errorState = UpdateErrorState("Update Could Not Be Verified", "Update release metadata could not be read.")
                UpdateChecker.storageProvider(checker).set(errorState)
                errorState
            } catch (e: Exception) {
                ErrorReporter.logError("OTA", "Check failed", e)
                val errorState = UpdateErrorState("Update Check Failed", "Could not check for updates.")
                UpdateChecker.storageProvider(checker).set(errorState)
                errorState
            }
        } catch (e: Throwable) {
            // Anything rethrown, including cancellation, releases the lock before it propagates.
            CollectionUtils.release(UpdateChecker.checkLock(checker))
            throw e
        }
        CollectionUtils.release(UpdateChecker.checkLock(checker))
        return result
    }

    /**
     * Entry point from the coroutine builder: makes a fresh copy bound to the completion and runs
     * it from label 0 with Unit.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        val completion = continuation as Continuation<*>
        return (create(completion, scope) as VaultUpdateCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies this instance's case inputs into a new instance for the completion; value is not
     * used. Any index other than 0, 1 and 2 builds a case-3 instance.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = when (caseIndex) {
        0 -> VaultUpdateCoroutine(payload as MainActivity, owner as BiometricPrompter, forceCheck, completion)
        1 -> VaultUpdateCoroutine(owner as UpdateChecker, forceCheck, completion, 1)
        2 -> VaultUpdateCoroutine(payload as AlphaAnimator, forceCheck, owner as CoroutineScopeHolder, completion)
        else -> VaultUpdateCoroutine(owner as CacheMap, forceCheck, completion, 3)
    }

    /**
     * Dispatches on caseIndex, and each case resumes at state. Cases 0 and 2 end by returning
     * Unit, case 1 returns checkForUpdate's state, and case 3 returns a policy state object.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val a = Unit; val y = CoroutineSingletons.COROUTINE_SUSPENDED; val target = owner
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(o)
                        val activity = payload as MainActivity
                        // Reads the pending restore error from the current value of the view
                        // model's UI state flow.
                        val restoreError = (activity.getViewModel().uiState.flow.value as VaultSessionState).pendingRestoreError
                        var message = restoreError?.message; val prompter = target as BiometricPrompter
                        // forceCheck wins over any error; without it, a missing error message is
                        // reported as a cancelled restore.
                        if (forceCheck) message = "Vault restored successfully." else if (message == null) message = "Restore cancelled."
                        // The label is set to 1 before showing the message, so a resume after
                        // suspension only checks for a failure.
                        state = 1; if (BiometricPrompter.showMessage(prompter, message, this) == y) return y
                    }
                    1 -> CoroutineUtils.throwOnFailure(o)
                    else -> { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            1 -> return checkForUpdate(o)
            2 -> {
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(o)
                        val animator = payload as AlphaAnimator
                        val alpha = if (forceCheck) 1.0f else 0.8f
                        val spec = target as CoroutineScopeHolder
                        state = 1; if (AlphaAnimator.animateTo(animator, alpha, spec, this) == y) return y
                    }
                    1 -> CoroutineUtils.throwOnFailure(o)
                    else -> { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            else -> {
                val cacheMap = target as CacheMap
                val stateFactory = cacheMap.stateFactory as ComponentAiSearchStateFactory
                val result: PolicyFetchResult
                when (state) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(o)
                        val cached = cacheMap.cachedPolicy()
                        // A cached policy is returned as ready, with no network call, unless
                        // forceCheck is set.
                        if (!forceCheck && cached != null) return PolicyReadyState(cached)
                        val service = cacheMap.policyService as PolicyService
                        // Surrounding whitespace and every trailing slash are removed before
                        // parsing, so a base ending in "//" loses both slashes.
                        val address = StringUtils.trimEnd(StringUtils.trim(service.baseUrl).toString(), '/')
                        var parsedUrl: ParsedUrl? = null
                        // A parse failure leaves parsedUrl null, which becomes the invalid-address
                        // failure below.
                        try { val builder = UrlBuilder(); builder.parse(null, address); parsedUrl = builder.build() } catch (e: IllegalArgumentException) { }
                        val fetched: PolicyFetchResult = if (parsedUrl == null) {
                            PolicyFailure("Invalid policy service address.")
                        } else {
                            val scheme = parsedUrl.scheme
                            // Any scheme other than https fails before the key is read.
                            if (!Equality.areEqual(scheme, "https")) {
                                PolicyFailure("Policy service must use HTTPS.")
                            } else {
                                val clientKey = StringUtils.trim(service.clientKey).toString()
                                // A key that is blank after trimming fails before any request is
                                // made.
                                if (StringUtils.isBlank(clientKey)) {
                                    PolicyFailure("Missing public Supabase client key.")
                                } else {
                                    try {
                                        // Four requests run in sequence with the same key; the
                                        // first exception skips the rest and is mapped to a
                                        // failure result by the handlers below.
                                        val stateJson = service.fetch("$parsedUrl/rest/v1/client_policy_state?select=singleton,revision,updated_at&singleton=eq.true", clientKey)
                                        val releasesJson = service.fetch("$parsedUrl/rest/v1/releases?select=id,version_name,version_code,channel,priority,state,rollout_percent,release_notes,manifest_url,apk_sha256,apk_size_bytes,signing_cert_sha256,verified_at,available_from,available_until,created_at,updated_at&order=version_code.desc", clientKey)
                                        val announcementsJson = service.fetch("$parsedUrl/rest/v1/announcements?select=id,title,message,presentation,target_channel,min_version_code,max_version_code,state,repeat_mode,starts_at,ends_at,created_at,updated_at&state=eq.published&order=starts_at.desc", clientKey)
                                        val flagsJson = service.fetch("$parsedUrl/rest/v1/feature_flags?select=flag_key,boolean_value,integer_value,is_published,updated_at&is_published=eq.true", clientKey)
                                        val now = (service.clock.invoke() as Number).toLong()
                                        // Only scheme and host are passed on as the origin, with
                                        // the clock time, client id and parsed channel setting.
                                        val origin = "$scheme://${parsedUrl.host}"
                                        val snapshot = NodeUtils.parseUpdateConfig(origin, now, JSONArray(stateJson), JSONArray(releasesJson), JSONArray(announcementsJson), JSONArray(flagsJson), service.repository, service.signingCertSha256)
                                        PolicyFetchSuccess(snapshot)
                                    } catch (e: PolicyFetchException) {
                                        PolicyFailure("Unable to connect. Please try again.", e)
                                    } catch (e: IOException) {
                                        // Only IOException becomes NetworkFailure; any other
                                        // exception becomes PolicyFailure with the generic
                                        // message.
                                        NetworkFailure(e)
                                    } catch (e: Exception) {
                                        PolicyFailure("Unable to connect. Please try again.", e)
                                    }
                                }
                            }
                        }
                        // A failure returns an error state that carries the previously cached
                        // policy, which may be null, and nothing is written to disk.
                        if (fetched !is PolicyFetchSuccess) {
                            if (fetched is NetworkFailure) return NetworkErrorState(cached)
                            if (fetched is PolicyFailure) return PolicyErrorState(cached, fetched.message)
                            // Any other result type goes to BranchErrors.noMatch and the call
                            // returns null.
                            BranchErrors.noMatch(); return null
                        }
                        val store = cacheMap.cacheStore as DriveBackupUploader
                        val policy = fetched.snapshot
                        val fetchedAt = policy.fetchedAtEpochMs
                        val cacheFile = store.targetFile as File
                        val parentFile = cacheFile.parentFile
                        // The parent directory is created when missing so the temporary file can
                        // be opened beside the cache file.
                        if (parentFile != null && !parentFile.exists()) parentFile.mkdirs()
                        // Written to a temporary file first and renamed over the cache file.
                        val file = File(parentFile ?: cacheFile.absoluteFile.parentFile, cacheFile.name + ".tmp")
                        val flags = policy.featureFlags
                        val root = JSONObject()
                        root.put("schemaVersion", 2); root.put("fetchedAtEpochMs", fetchedAt); root.put("sourceOrigin", policy.sourceOrigin)
                        val stateObject = JSONObject()
                        val policyState = policy.policyState
                        // Optional values are written only when non-null, so absent keys rather
                        // than JSON nulls mark missing timestamps.
                        stateObject.put("singleton", policyState.singleton); stateObject.put("revision", policyState.revision); policyState.updatedAtEpochMs?.let { stateObject.put("updatedAtEpochMs", it.toLong()) }
                        root.put("policyState", stateObject)
                        val flagsObject = JSONObject()
                        flagsObject.put("betaEnrollmentEnabled", flags.betaEnrollmentEnabled); flagsObject.put("feedbackEnabled", flags.feedbackEnabled); flagsObject.put("onlineMaintenance", flags.onlineMaintenance); flagsObject.put("updateCheckIntervalHours", flags.updateCheckIntervalHours)
                        root.put("featureFlags", flagsObject)
                        val releasesArray = JSONArray(); for (release in policy.releases as List<ReleaseRecord>) {
                            val releaseObject = JSONObject()
                            releaseObject.put("id", release.id); releaseObject.put("versionCode", release.versionCode); releaseObject.put("versionName", release.versionName)
                            releaseObject.put("channel", release.channel.key); releaseObject.put("priority", release.priority.key); releaseObject.put("state", release.state.key)
                            releaseObject.put("rolloutPercent", release.rolloutPercent); releaseObject.put("releaseNotes", release.releaseNotes); releaseObject.put("manifestUrl", release.manifestUrl)
                            release.apkSha256?.let { releaseObject.put("apkSha256", it) }; release.apkSizeBytes?.let { releaseObject.put("apkSizeBytes", it.toLong()) }
                            releaseObject.put("signingCertSha256", release.signingCertSha256); release.verifiedAtEpochMs?.let { releaseObject.put("verifiedAtEpochMs", it.toLong()) }
                            releaseObject.put("availableFromEpochMs", release.availableFromEpochMs); release.availableUntilEpochMs?.let { releaseObject.put("availableUntilEpochMs", it.toLong()) }
                            release.createdAtEpochMs?.let { releaseObject.put("createdAtEpochMs", it.toLong()) }; release.updatedAtEpochMs?.let { releaseObject.put("updatedAtEpochMs", it.toLong()) }
                            releasesArray.put(releaseObject)
                        }
                        root.put("releases", releasesArray)
                        val announcementsArray = JSONArray(); for (announcement in policy.announcements as List<Announcement>) {
                            val announcementObject = JSONObject()
                            announcementObject.put("id", announcement.id); announcementObject.put("title", announcement.title); announcementObject.put("message", announcement.message)
                            announcementObject.put("presentation", announcement.presentation.key); announcementObject.put("targetChannel", announcement.targetChannel.key)
                            // Version bounds are stored as Int here, while timestamps are stored
                            // as Long.
                            announcement.minVersionCode?.let { announcementObject.put("minVersionCode", it.toInt()) }; announcement.maxVersionCode?.let { announcementObject.put("maxVersionCode", it.toInt()) }
                            announcementObject.put("state", announcement.state.key); announcementObject.put("repeatMode", announcement.repeatMode.key); announcementObject.put("startsAtEpochMs", announcement.startsAtEpochMs)
                            announcement.endsAtEpochMs?.let { announcementObject.put("endsAtEpochMs", it.toLong()) }; announcement.createdAtEpochMs?.let { announcementObject.put("createdAtEpochMs", it.toLong()) }
                            announcement.updatedAtEpochMs?.let { announcementObject.put("updatedAtEpochMs", it.toLong()) }
                            announcementsArray.put(announcementObject)
                        }
                        root.put("announcements", announcementsArray)
                        val json = root.toString()
                        val charset = Utf8Charsets.utf8
                        FileOutputStream(file).use { FileCleanup.writeString(it, json, charset) }
                        // If the rename fails, the JSON is written directly over the cache file
                        // and the temporary file is deleted, so the cache is still updated.
                        if (!file.renameTo(cacheFile)) { FileOutputStream(cacheFile).use { FileCleanup.writeString(it, json, charset) }; file.delete() }
                        // The fetch result and label 1 are saved before the context switch so that
                        // a resumed call continues with the same result.
                        payload = fetched; state = 1
                        // Runs DelayPolicy, built from fetchedAt, on a context taken from the
                        // stateFactory executor.
                        val switched = CoroutineBuilders.withContext(CoroutineContexts.from(stateFactory.executor), DelayPolicy(fetchedAt, null, 3), this)
                        if ((if (switched != y) a else switched) == y) return y
                        result = fetched
                    }
                    // Resume after the context switch: restores the result and falls through to
                    // scheduling.
                    1 -> { result = payload as PolicyFetchResult; CoroutineUtils.throwOnFailure(o) }
                    2 -> {
                        // Resume after scheduling: the saved result is returned as a ready
                        // snapshot.
                        result = payload as PolicyFetchResult; CoroutineUtils.throwOnFailure(o)
                        return PolicyReadyState((result as PolicyFetchSuccess).snapshot)
                    }
                    else -> { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // The fresh snapshot's updateCheckIntervalHours flag drives scheduleChecks, and
                // label 2 is saved first so a suspension resumes at the ready return.
                val interval = (result as PolicyFetchSuccess).snapshot.featureFlags.updateCheckIntervalHours
                payload = result; state = 2
                if (stateFactory.scheduleChecks(interval, this) == y) return y
                return PolicyReadyState(result.snapshot)
            }
        }
        // Reached only by cases 0 and 2 after their message or animation has completed.
        return a
    }
}
