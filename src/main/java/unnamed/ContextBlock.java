/*
 * Packs thirty small coroutine bodies into one two-argument suspend lambda, and the stage number
 * picks which body runs. The bodies cover several kinds of work: writing settings, swapping a
 * stored job, running a database callback, Google Drive authorization, decoding bitmaps, running a
 * nested job to completion, and updating or reporting backup UI state through callbacks. invoke
 * calls create, which builds a fresh instance bound to the completion, and then runs invokeSuspend
 * on that copy. Each body reads its values from input and payload and never suspends inside this
 * class. Stages 0–5, 8 and 9 take their input from the invoke argument, while the other stages use
 * an input captured when the block was built.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Any stage number that no case handles falls through to the stage 29 body in both create and
 * invokeSuspend.
 */
public final class ContextBlock extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set once in every constructor and copied into each instance that create makes, so all
     * instances of one block run the same body.
     */
    public final int stage;
    /**
     * Not final because create fills it in after construction for the stages whose input arrives
     * through invoke.
     */
    public Object input;
    /**
     * Holds the value captured when the block was built. Its runtime type depends on the stage,
     * and each case casts it to that type.
     */
    public final Object payload;

    /**
     * Used for stages that capture two values. For those stages create ignores its input argument
     * and reuses both captured fields.
     */
    public ContextBlock(Object input, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.input = input;
        this.payload = obj;
    }

    /**
     * Leaves input null. create assigns it straight after construction.
     */
    public ContextBlock(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.payload = obj;
    }

    /**
     * Always stage 4, so the database callback has a constructor that needs no stage argument.
     */
    public ContextBlock(Continuation continuation, Function1 param) {
        super(2, continuation);
        this.stage = 4;
        this.payload = param;
    }

    /**
     * Returns a new instance for each invocation, so concurrent invokes never share the input
     * field of the template instance.
     */
    @Override
    public final Continuation create(Continuation completion, Object input) {
        switch (this.stage) {
            case 0: {
                ContextBlock b = new ContextBlock((AutoLockInterval) this.payload, completion, 0);
                b.input = input;
                return b;
            }
            case 1: {
                ContextBlock b = new ContextBlock((ThemeMode) this.payload, completion, 1);
                b.input = input;
                return b;
            }
            case 2: {
                ContextBlock b = new ContextBlock((LockoutState) this.payload, completion, 2);
                b.input = input;
                return b;
            }
            case 3: {
                ContextBlock b = new ContextBlock((Holder) this.payload, completion, 3);
                b.input = input;
                return b;
            }
            case 4: {
                ContextBlock b = new ContextBlock(completion, (Function1) this.payload);
                b.input = input;
                return b;
            }
            case 5: {
                ContextBlock b = new ContextBlock((Outcome) this.payload, completion, 5);
                b.input = input;
                return b;
            }
            // Builds the copy from both captured fields, so the input argument is dropped here and
            // in every later two-value stage.
            case 6: {
                return new ContextBlock((ComposeState) this.input, (ComposeState) this.payload, completion, 6);
            }
            case 7: {
                return new ContextBlock((String) this.input, (Context) this.payload, completion, 7);
            }
            case 8: {
                ContextBlock b = new ContextBlock((byte[]) this.payload, completion, 8);
                b.input = input;
                return b;
            }
            case 9: {
                ContextBlock b = new ContextBlock((SuspendFunction2) this.payload, completion, 9);
                b.input = input;
                return b;
            }
            case 10: {
                return new ContextBlock((Context) this.input, (Uri) this.payload, completion, 10);
            }
            case 11: {
                return new ContextBlock((SuspendFunction2) this.input, (Exception) this.payload, completion, 11);
            }
            case 12: {
                return new ContextBlock((ResultCallback) this.input, (NoUploadNeeded) this.payload, completion, 12);
            }
            case 13: {
                return new ContextBlock((ResultCallback) this.input, (PasswordCheck) this.payload, completion, 13);
            }
            case 14: {
                return new ContextBlock((ResultCallback) this.input, (Failure) this.payload, completion, 14);
            }
            case 15: {
                return new ContextBlock((CloudBackupManager) this.input, (ResultCallback) this.payload, completion, 15);
            }
            case 16: {
                return new ContextBlock((ResultCallback) this.input, (Exception) this.payload, completion, 16);
            }
            case 17: {
                return new ContextBlock((BackupStream) this.input, (ImportTarget) this.payload, completion, 17);
            }
            case 18: {
                return new ContextBlock((Request) this.input, (Exception) this.payload, completion, 18);
            }
            case 19: {
                return new ContextBlock((CloudBackupManager) this.input, (Request) this.payload, completion, 19);
            }
            case 20: {
                return new ContextBlock((Request) this.input, (Exception) this.payload, completion, 20);
            }
            case 21: {
                return new ContextBlock((VaultKey) this.input, (Exception) this.payload, completion, 21);
            }
            case 22: {
                return new ContextBlock((VaultKey) this.input, (NoUploadNeeded) this.payload, completion, 22);
            }
            case 23: {
                return new ContextBlock((BooleanRef) this.input, (Predicate) this.payload, completion, 23);
            }
            case 24: {
                return new ContextBlock((SuspendFunction3) this.input, (ObjectPair) this.payload, completion, 24);
            }
            case 25: {
                return new ContextBlock((ImportProgress) this.input, (String) this.payload, completion, 25);
            }
            case 26: {
                return new ContextBlock((CloudBackupManager) this.input, (String) this.payload, completion, 26);
            }
            case 27: {
                return new ContextBlock((Request) this.input, (Exception) this.payload, completion, 27);
            }
            case 28: {
                return new ContextBlock((BackupRequest) this.input, (Exception) this.payload, completion, 28);
            }
        }
        // Reached for stage 29 and for any unknown stage.
        return new ContextBlock((BackupRequest) this.input, (NoUploadNeeded) this.payload, completion, 29);
    }



    /**
     * Every branch passes resultValue to throwOnFailure before doing anything else. When invoke
     * calls this method it passes Unit, which never fails that check.
     */
    @Override
    public final Object invokeSuspend(Object resultValue) {
        int i = this.stage;
        // Shared result for the branches that return nothing meaningful. Stages 3, 4, 5, 7–10, 23
        // and 26 return other values.
        Object unit = Unit.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (i) {
            case 0: {
                SettingsEditor prefs = SettingsEditor.of(this.input);
                ResultKt.throwOnFailure(resultValue);
                prefs.put(AppSettings.CLOUD_BACKUP_FREQUENCY, ((AutoLockInterval) this.payload).name());
                return unit;
            }
            case 1: {
                SettingsEditor prefs = SettingsEditor.of(this.input);
                ResultKt.throwOnFailure(resultValue);
                prefs.put(AppSettings.THEME, ((ThemeMode) this.payload).name());
                return unit;
            }
            case 2: {
                SettingsEditor prefs = SettingsEditor.of(this.input);
                ResultKt.throwOnFailure(resultValue);
                LockoutState snapshot = (LockoutState) this.payload;
                // A negative attempt count is stored as 0. The lockout duration is clamped into
                // 0..60000 ms, so 90000 becomes 60000 and -5 becomes 0.
                prefs.put(AppSettings.UNLOCK_FAILED_ATTEMPTS, Integer.valueOf(snapshot.getFailureCount() >= 0 ? snapshot.getFailureCount() : 0));
                prefs.put(AppSettings.UNLOCK_LOCKOUT_DURATION_MS, Long.valueOf(Equality.coerceIn(snapshot.getWindowMs(), 0L, 60000L)));
                // Every timestamp is floored at 0, so a negative elapsed or wall-clock value is
                // never persisted.
                prefs.put(AppSettings.UNLOCK_LOCKOUT_STARTED_ELAPSED_MS, Long.valueOf(snapshot.getWindowStartUptimeMs() < 0 ? 0L : snapshot.getWindowStartUptimeMs()));
                prefs.put(AppSettings.UNLOCK_LOCKOUT_STARTED_WALL_MS, Long.valueOf(snapshot.getWindowStartWallClockMs() < 0 ? 0L : snapshot.getWindowStartWallClockMs()));
                prefs.put(AppSettings.UNLOCK_LOCKOUT_UNTIL_ELAPSED_MS, Long.valueOf(snapshot.getWindowEndUptimeMs() < 0 ? 0L : snapshot.getWindowEndUptimeMs()));
                prefs.put(AppSettings.UNLOCK_LOCKOUT_UNTIL_WALL_MS, Long.valueOf(snapshot.getWindowEndWallClockMs() < 0 ? 0L : snapshot.getWindowEndWallClockMs()));
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(resultValue);
                CoroutineScope scope = (CoroutineScope) this.input;
                Holder h = (Holder) this.payload;

                // Takes out the job already stored, leaving null behind. The released job is
                // handed to the new ReleaseBlock.
                final ActiveJob releasable = (ActiveJob) h.ref.getAndSet(null);
                final AtomicReference ref = h.ref;

                // Launches the release work before the new job is published, so the previous job
                // is dealt with even if publishing fails.
                BackupConfig launched =
                        ResultKt.launch(scope, null, null, new ReleaseBlock(releasable, h, null, 18), 3);

                // Store the new job only while no other job has been stored
                while (!ref.compareAndSet(null, launched)) {
                    // The compare-and-set failed because another caller stored a job first. That
                    // caller wins, and the result is false.
                    if (ref.get() != null) {
                        return false;
                    }
                }
                // Returns true only when this call's job is the one left in the reference.
                return true;
            }
            case 4: {
                ResultKt.throwOnFailure(resultValue);
                TransactionScope scope = (TransactionScope) this.input;
                // Throws NullPointerException when the scope is null, before the cast below runs.
                scope.getClass();
                Database2 db = ((TransactionHolder) scope).getDatabase();
                // Whatever the callback returns, the database included, becomes the stage's
                // result.
                return ((Function1) this.payload).invoke(db);
            }
            case 5: {
                ResultKt.throwOnFailure(resultValue);
                Outcome prio = (Outcome) this.input;
                // True only for a TaggedIndexedValue whose priority is not above the payload's.
                // Priorities 3 vs 5 give true, 5 vs 3 give false, and a plain Outcome always gives
                // false.
                return prio instanceof TaggedIndexedValue && prio.priority <= ((Outcome) this.payload).priority;
            }
            case 6: {
                ResultKt.throwOnFailure(resultValue);
                ((ComposeState) this.input).setValue(Boolean.FALSE);
                ((ComposeState) this.payload).setValue(null);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(resultValue);
                String email = (String) this.input;
                Context ctx = (Context) this.payload;
                Object result;
                // Checks run in a fixed order: a malformed client ID, then a missing email, then
                // Play Services. The first one that fails decides the NoUploadNeeded message, and
                // no authorization is attempted.
                if (StringUtils.isEmpty("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com") || !StringComparer.endsWith("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", ".apps.googleusercontent.com", false)) {
                    result = new NoUploadNeeded("Google Drive backup is not enabled in this build.");
                } else if (StringUtils.isEmpty(email)) {
                    result = new NoUploadNeeded("Connect a Google account first.", true);
                } else if (!CloudRecoveryHelper.isPlayServicesAvailable(ctx)) {
                    result = new NoUploadNeeded("Google Play Services is unavailable on this device.");
                } else {
                    try {
                        // Asks only for the Drive appdata scope. The argument check rejects an
                        // empty scope list.
                        List scopes = Equality.listOf(new Scope("https://www.googleapis.com/auth/drive.appdata", 1));
                        CollectionUtils.checkArgument("requestedScopes cannot be null or empty", true ^ scopes.isEmpty());
                        Account account = new Account(email, "com.google");
                        // Binds the request to the given account through the Android Account type
                        // "com.google".
                        AuthorizationRequest request = new AuthorizationRequest(scopes, null, false, false, account, null, null, false, null, false);
                        // await waits for the authorization task. Any failure lands in the catch
                        // blocks below.
                        Object auth = TaskAwaiter.await(new IdentityClient(ctx, new IdentityOptions()).authorize(request));
                        AuthorizationResult authResult = (AuthorizationResult) auth;
                        PendingIntent pending = authResult.pendingIntent;
                        // A pending intent wins and means user consent is needed. Otherwise a
                        // non-empty code gives UploadSuccess, and anything else asks the user to
                        // reconnect.
                        result = pending != null && pending != null ? new NeedsConsent(pending) : authResult.code != null && !StringUtils.isEmpty(authResult.code) ? new UploadSuccess(authResult.code, email) : new NoUploadNeeded("Reconnect your Google account to continue.", true);
                    } catch (CancellationException ce) {
                        throw ce;
                    } catch (Exception e) {
                        if (e instanceof ApiException) {
                            Status s = ((ApiException) e).status;
                            MutationPolicy.logWarning("GoogleAuth", "AuthorizationClient ApiException status=" + s.f, null);
                            // Status 7 gets a connectivity message with the flag false. Every
                            // other status, 4, 16 and 17 included, sets the flag to true.
                            result = new NoUploadNeeded(switch (s.f) {
                                default -> "Could not verify Google Drive authorization. Reconnect your Google account and try again.";
                                case 7 -> "Check your internet connection and try again.";
                                case 4, 16, 17 -> "Reconnect your Google account to continue.";
                            }, s.f != 7);
                        } else {
                            // Non-API failures use the one-argument NoUploadNeeded constructor and
                            // log the exception itself.
                            MutationPolicy.logWarning("GoogleAuth", "AuthorizationClient failed", e);
                            result = new NoUploadNeeded("Check your internet connection or reconnect your Google account.");
                        }
                    }
                }
                return result;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.input;
                ResultKt.throwOnFailure(resultValue);
                Preconditions.checkNotNull(scope);
                byte[] data = (byte[]) this.payload;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first pass reads only the image size into outWidth and outHeight and
                // allocates no pixels.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                int scale = 1;
                int w = opts.outWidth;
                int h = opts.outHeight;
                // The scale doubles until both sides fit. For 5000×3000 it goes 1 → 2 → 4, since
                // 5000/2 = 2500 is still too big and 5000/4 = 1250 is not, so inSampleSize is 4.
                int maxDim = 2048;
                while (w / scale > maxDim || h / scale > maxDim) scale *= 2;
                BitmapFactory.Options opts2 = new BitmapFactory.Options();
                opts2.inSampleSize = scale;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts2);
                // Returns null, not a BitmapResult, when the bytes cannot be decoded.
                return bitmap != null ? new BitmapResult(bitmap) : null;
            }
            case 9: {
                ResultKt.throwOnFailure(resultValue);
                CoroutineScope scope = (CoroutineScope) this.input;
                CoroutineContext parent = scope.getCoroutineContext();
                // Reads a required element from the caller's context. getClass throws if it is
                // missing.
                ContinuationInterceptor cke = parent.get(ContinuationInterceptor.Key);
                cke.getClass();
                ContinuationInterceptor ck = cke;

                // A standalone job with no parent, so cancelling the caller's scope does not reach
                // it through a parent link.
                CancellableJob cj = new Invoker(true);
                cj.initParent(null);

                ImportWorkJob work = new ImportWorkJob(cj, (SuspendFunction2) this.payload, null, 24);

                CoroutineContext baseCtx = EmptyCoroutineContext.INSTANCE;
                // Adds Dispatchers.Default only when the combined context is not Default and has
                // no element under ELEMENT_KEY.
                CoroutineContext ctx = CursorUtil.newContext(baseCtx, ck, true);
                CoroutineContextHolder expected = DispatcherAdapter.DEFAULT;

                if (ctx != expected && ctx.get(ContinuationInterceptor.Key) == null) {
                    ctx = ctx.plus(expected);
                }

                CoroutineContext finalContext = ctx;
                BackupConfig child = new BackupConfig(finalContext, true);
                // UNDISPATCHED start runs the work on the current thread up to its first
                // suspension before start returns.
                child.start(CoroutineStart.UNDISPATCHED, child, work);

                // Loops only while the job is unfinished. The first successful wait returns its
                // result at once.
                while (!cj.isCompleted()) {
                    try {
                        return ResultKt.withContext(ck, new WaitBlock(cj, null, 10));
                    } catch (Exception ie) {
                        // Interruption retries the wait. Any other exception propagates.
                        if (ie instanceof InterruptedException) {
                            continue;
                        }
                        throw ie;
                    }
                }

                // Reads the job's final state directly. A failure state rethrows its cause
                // unchanged, and any other final state is unwrapped into the result.
                Object state = CancellableJob.stateUpdater.get(cj);
                if (!(state instanceof Toggleable)) {
                    if (state instanceof CompletedExceptionally) throw rethrow(((CompletedExceptionally) state).cause);
                    return Delay.getResult(state);
                }
                // Reached only when the state is still the not-completed kind.
                Logger2.checkState("This job has not completed yet");
                return null;
            }
            case 10: {
                ResultKt.throwOnFailure(resultValue);
                Context ctx = (Context) this.input;
                Uri uri = (Uri) this.payload;
                try {
                    // API 28 and later decode through ImageDecoder with ImageListener. The manual
                    // two-pass path below runs only on older devices.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ImageDecoder.Source source = ImageDecoder.createSource(ctx.getContentResolver(), uri);
                        return ImageDecoder.decodeBitmap(source, new ImageListener());
                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    // The stream is opened twice because the bounds pass consumes the first one.
                    // Each stream is closed in finally.
                    InputStream is0 = ctx.getContentResolver().openInputStream(uri);
                    if (is0 != null) {
                        try {
                            BitmapFactory.decodeStream(is0, null, opts);
                        } finally {
                            is0.close();
                        }
                    }
                    int sample = 1;
                    int maxDim = Math.max(opts.outWidth, opts.outHeight);
                    if (maxDim > 1024) {
                        // Integer division gives a coarse sample: 3000 px gives 3, and 1500 px
                        // gives 1. Images of 1024 px or less keep sample 1.
                        sample = maxDim / 1024;
                        if (sample < 1) sample = 1;
                    }
                    BitmapFactory.Options opts2 = new BitmapFactory.Options();
                    opts2.inSampleSize = sample;
                    InputStream is1 = ctx.getContentResolver().openInputStream(uri);
                    if (is1 == null) return null;
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(is1, null, opts2);
                        return bitmap;
                    } finally {
                        is1.close();
                    }
                } catch (Exception e) {
                    // Any failure, including missing permission or an unreadable uri, yields null
                    // instead of throwing.
                    return null;
                }
            }
            case 11: {
                ResultKt.throwOnFailure(resultValue);
                ((SuspendFunction2) this.input).invoke(Boolean.FALSE, MutationPolicy.passwordErrorMessage((Exception) this.payload));
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(resultValue);
                ((ResultCallback) this.input).onResult(Boolean.FALSE, ((NoUploadNeeded) this.payload).message);
                return unit;
            }
            case 13: {
                ResultKt.throwOnFailure(resultValue);
                ResultCallback scope = (ResultCallback) this.input;
                Boolean valueB = Boolean.FALSE;
                PasswordCheck check = (PasswordCheck) this.payload;
                String message = check.message;
                // Falls back to a fixed length hint when the check carries no message.
                if (message == null) message = "Use at least 12 characters.";
                scope.onResult(valueB, message);
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(resultValue);
                ResultCallback scope = (ResultCallback) this.input;
                Boolean valueB = Boolean.FALSE;
                Failure failure = (Failure) this.payload;
                String message = failure.userMessage;
                scope.onResult(valueB, message);
                return unit;
            }
            case 15: {
                // The loop rereads and retries whenever another writer changed uiState between the
                // read and compareAndSet, so no concurrent update is lost.
                ResultKt.throwOnFailure(resultValue);
                CloudBackupManager manager = (CloudBackupManager) this.input;
                Object tmp = manager.uiState;
                kotlinx.coroutines.flow.MutableStateFlow sf = (kotlinx.coroutines.flow.MutableStateFlow) tmp;
                Object v;
                VaultSessionState oldState;
                do {
                    v = sf.getValue();
                    oldState = (VaultSessionState) v;
                } while (!sf.compareAndSet(v, VaultSessionState.copy(oldState, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, BackupStatus.copy(oldState.privacyMetrics, 0L, 0L, false, false, false, 0, false, 1983), false, false, 0, 0, false, false, 0, null, false, null, false, false, false, "Automatic backup turned off", 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, -134217729, -913, 7)));
                ((ResultCallback) this.payload).onResult(Boolean.TRUE, null);
                // The success callback runs only after the new state has been published.
                return unit;
            }
            case 16: {
                ResultKt.throwOnFailure(resultValue);
                ResultCallback scope = (ResultCallback) this.input;
                Exception sex = (Exception) this.payload;
                String message = MutationPolicy.driveSyncErrorMessage(sex);
                scope.onResult(Boolean.FALSE, message);
                return unit;
            }
            case 17: {
                ResultKt.throwOnFailure(resultValue);
                BackupStream ps = (BackupStream) this.input;
                ImportTarget ts = (ImportTarget) this.payload;
                ps.setEnabled(ts.result instanceof PendingState);
                return unit;
            }
            case 18: {
                ResultKt.throwOnFailure(resultValue);
                Request session = (Request) this.input;
                session.onResult(Boolean.FALSE, MutationPolicy.passwordErrorMessage((Exception) this.payload));
                return unit;
            }
            case 19: {
                ResultKt.throwOnFailure(resultValue);
                CloudBackupManager manager = (CloudBackupManager) this.input;
                Object tmp = manager.uiState;
                kotlinx.coroutines.flow.MutableStateFlow sf = (kotlinx.coroutines.flow.MutableStateFlow) tmp;
                while (true) {
                    Object v = sf.getValue();
                    VaultSessionState oldState = (VaultSessionState) v;
                    // Same retry pattern as stage 15. It sets the field that stage 26 fills with
                    // the email to an empty string and sets the status text to "Not connected".
                    VaultSessionState newState = VaultSessionState.copy(oldState, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, BackupStatus.copy(oldState.privacyMetrics, 0L, 0L, false, false, false, 0, false, 1983), false, false, 0, 0, false, false, 0, "", false, null, false, false, false, "Not connected", 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, -134217729, -921, 7);

                    if (sf.compareAndSet(v, newState)) break;
                }
                ((Request) this.payload).onResult(Boolean.TRUE, null);
                return unit;
            }
            case 20: {
                ResultKt.throwOnFailure(resultValue);
                Request session = (Request) this.input;
                session.onResult(Boolean.FALSE, MutationPolicy.driveSyncErrorMessage((Exception) this.payload));
                return unit;
            }
            case 21: {
                ResultKt.throwOnFailure(resultValue);
                VaultKey session = (VaultKey) this.input;
                session.onResult(null, MutationPolicy.driveSyncErrorMessage((Exception) this.payload));
                return unit;
            }
            case 22: {
                ResultKt.throwOnFailure(resultValue);
                VaultKey session = (VaultKey) this.input;
                session.onResult(null, ((NoUploadNeeded) this.payload).message);
                return unit;
            }
            case 23: {
                ResultKt.throwOnFailure(resultValue);
                BooleanRef source = (BooleanRef) this.input;
                // Combines the boolean currently held in the ref with the predicate payload and
                // returns that result.
                return StateFlowKt.combine(source.value, (Predicate) this.payload);
            }
            case 24: {
                ResultKt.throwOnFailure(resultValue);
                SuspendFunction3 fn = (SuspendFunction3) this.input;
                ObjectPair pair = (ObjectPair) this.payload;
                // Passes the two halves of the pair as separate arguments.
                fn.invoke(pair.first, pair.second, null);
                return unit;
            }
            case 25: {
                ResultKt.throwOnFailure(resultValue);
                ImportProgress ps = (ImportProgress) this.input;
                // Resets both progress counters to zero and shows the payload string.
                ps.update(new Integer(0), new Integer(0), (String) this.payload);
                return unit;
            }
            case 26: {
                ResultKt.throwOnFailure(resultValue);
                CloudBackupManager manager = (CloudBackupManager) this.input;
                String email = (String) this.payload;
                Object tmp = manager.uiState;
                kotlinx.coroutines.flow.MutableStateFlow sf = (kotlinx.coroutines.flow.MutableStateFlow) tmp;
                Object v;
                VaultSessionState oldState;
                // Writes the connected email and a "Connected to" status message in one atomic
                // swap, retrying on contention.
                do {
                    v = sf.getValue();
                    oldState = (VaultSessionState) v;
                } while (!sf.compareAndSet(v, VaultSessionState.copy(oldState, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0, email, false, null, false, false, false, HashUtils.concat("Connected to ", email), 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, -1, -521, 7)));
                // Returns null instead of Unit, and invoke passes that null through.
                return null;
            }
            case 27: {
                ResultKt.throwOnFailure(resultValue);
                Request session = (Request) this.input;
                session.onResult(Boolean.FALSE, MutationPolicy.passwordErrorMessage((Exception) this.payload));
                return unit;
            }
            case 28: {
                ResultKt.throwOnFailure(resultValue);
                BackupRequest clipboard = (BackupRequest) this.input;
                String msg = MutationPolicy.driveSyncErrorMessage((Exception) this.payload);
                // Failure is reported with an empty list, so callers always get a non-null list.
                clipboard.onResult(emptyList, msg);
                return unit;
            }
        }
        // Stage 29 body: same shape as stage 28, but the message comes from NoUploadNeeded.
        ResultKt.throwOnFailure(resultValue);
        ((BackupRequest) this.input).onResult(emptyList, ((NoUploadNeeded) this.payload).message);
        return unit;
    }



    /**
     * Runs the chosen body to completion straight away, since no body here suspends.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Object unit = Unit.INSTANCE;
        // Stages 0–2 and 6 discard the body's result and return Unit.
        switch (this.stage) {
            case 0: {
                SettingsEditor prefs = SettingsEditor.of(value);
                ((ContextBlock) this.create((Continuation) completion, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SettingsEditor prefs = SettingsEditor.of(value);
                ((ContextBlock) this.create((Continuation) completion, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SettingsEditor prefs = SettingsEditor.of(value);
                ((ContextBlock) this.create((Continuation) completion, prefs)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                // Stages 3–5 return the body's own result: the boolean swap outcome, the callback
                // value or the priority test.
                return ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 4: {
                TransactionScope scope = (TransactionScope) value;
                return ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 5: {
                Outcome outcome = (Outcome) value;
                return ((ContextBlock) this.create((Continuation) completion, outcome)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) value;
                ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            // These stages return values a caller needs: an auth result, a bitmap, a job result or
            // a combined value.
            case 7:
            case 8:
            case 9:
            case 10:
            case 23: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) value;
                ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
                return null;
            }
        }
        // All remaining stages discard the body's result.
        CoroutineScope scope = (CoroutineScope) value;
        ((ContextBlock) this.create((Continuation) completion, scope)).invokeSuspend(unit);
        return unit;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept any Throwable, so the cause is thrown as is.
        // Callers write throw rethrow(x) only to satisfy flow analysis, since this method never
        // returns.
        throw (T) thrown;
    }
}
