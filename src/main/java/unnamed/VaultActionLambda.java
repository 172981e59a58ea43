/*
 * Callback with two behaviours chosen by kind. Kind 0 handles the result of a Google Drive
 * authorization request: it turns the returned intent into a success carrying an access token or
 * into an error message, then launches a coroutine on the scope to notify through the prompter or
 * to show that message. Any other kind handles a URI chosen for a backup export: it takes and
 * clears the pending export scope and password held in the two state holders, opens an output
 * stream, and validates the password. On bad input it records an error in the view model's UI
 * state; otherwise it cancels any running backup and launches a new export job on the IO
 * dispatcher.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.cybedex.privatevault.v2.MainActivity;

import java.io.OutputStream;
import java.util.Arrays;

public class VaultActionLambda implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final ScopeProvider scope;
    public final MutableIntState firstState;
    public final MutableIntState secondState;
    public final BiometricPrompter prompter;

    /**
     * What the two state holders contain depends on kind: for 0, firstState holds a typed email
     * string and secondState the VaultUiState; otherwise they hold the pending ExportScope and the
     * password char array.
     */
    public VaultActionLambda(MainActivity mainActivity, ScopeProvider scopeProvider, MutableIntState mutableIntState, MutableIntState mutableIntState2, BiometricPrompter biometricPrompter, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.scope = scopeProvider;
        this.firstState = mutableIntState;
        this.secondState = mutableIntState2;
        this.prompter = biometricPrompter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Unit result = null;
                ActivityResult activityResult = (ActivityResult) obj;
                int initSentinel = MainActivity.initSentinel;
                // A typed email takes priority; if it is blank, the connected Google email from
                // the current UI state is used instead.
                String email = (String) this.firstState.getValue();
                if (StringUtils.isBlank(email)) {
                    email = ((VaultUiState) this.secondState.getValue()).connectedGoogleEmail;
                }
                Intent data = activityResult.data;
                Object authState;
                try {
                    new DriveAuthorizationClient(this.activity, new AuthorizationOptions());
                    // A missing or blank token is treated as access not granted rather than as an
                    // exception, so it still ends in NoUploadNeeded.
                    String accessToken = DriveAuthorizationClient.getAuthorizationResult(data).accessToken;
                    if (accessToken != null && !StringUtils.isBlank(accessToken)) {
                        authState = new UploadSuccess(accessToken, email);
                    } else {
                        authState = new NoUploadNeeded("Google Drive access was not granted.", true);
                    }
                } catch (AuthorizationException e) {
                    Status status = e.status;
                    // The status code is logged before it is classified, so every ApiException
                    // failure leaves a trace, cancellations included.
                    AppLog.log("GoogleAuth", "Consent result ApiException status=" + status.getStatusCode(), null);
                    int statusCode = status.getStatusCode();
                    // 12501 and 16 are the codes reported when the user backs out
                    if (statusCode != 12501 && statusCode != 16) {
                        authState = new NoUploadNeeded("Could not grant Google Drive access. Try reconnecting.", true);
                    } else {
                        authState = new NoUploadNeeded("Google Drive permission was cancelled.");
                    }
                } catch (Exception e) {
                    authState = new NoUploadNeeded("Could not complete Google Drive authorization.");
                }
                // Success launches the notify coroutine with code 11; every NoUploadNeeded
                // launches a coroutine that shows its message.
                if (authState instanceof UploadSuccess) {
                    this.activity.getViewModel().onDriveConnected(email);
                    CoroutineBuilders.launch(this.scope, null, null, new MessageNotifyCoroutine(this.prompter, null, 11), 3);
                } else if (authState instanceof NoUploadNeeded) {
                    CoroutineBuilders.launch(this.scope, null, null, new ShowErrorCoroutine(this.prompter, (NoUploadNeeded) authState, null, 5), 3);
                } else if (!(authState instanceof NeedsConsent)) {
                    ErrorReporter.report();
                    return result;
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                Uri uri = (Uri) obj;
                int initSentinel = MainActivity.initSentinel;
                // Both pending values are read and then cleared before any check, so a second call
                // for the same launch finds nulls and does no export.
                ExportScope exportScope = (ExportScope) this.firstState.getValue();
                char[] cArr = (char[]) this.secondState.getValue();
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                // If any of the three values is missing, no export happens, but a password that is
                // present is still wiped below.
                if (uri != null && exportScope != null && cArr != null) {
                    Object openResult;
                    try {
                        // A thrown exception is captured as a ResultFailure and mapped to null on
                        // the next line, so a failed open and a null stream take the same branch.
                        openResult = this.activity.getContentResolver().openOutputStream(uri);
                    } catch (Throwable e) {
                        openResult = new ResultFailure(e);
                    }
                    OutputStream outputStream = (OutputStream) (openResult instanceof ResultFailure ? null : openResult);
                    if (outputStream != null) {
                        VaultViewModel viewModel = this.activity.getViewModel();
                        BackupStepAction stepAction = new BackupStepAction(7);
                        UriTask uriTask = new UriTask(3, this.activity, uri);
                        BackupJob backupJob = new BackupJob(cArr, this.scope, this.prompter, 0);
                        // Validation runs only after the stream is open. On failure the stream is
                        // closed, uriTask gets false, and the error goes both to the UI state and
                        // to backupJob.
                        PasswordCheck validation = PasswordValidator.validate("Backup password", cArr);
                        if (!validation.valid) {
                            try {
                                outputStream.close();
                            } catch (Throwable e) {
                                // the stream is discarded either way
                            }
                            CallbackUtils.invokeResult(false, uriTask);
                            String message = validation.message;
                            // Fallback text for when the validator rejects the password without
                            // giving a message.
                            String error = message == null ? "Use at least 12 characters for your new backup password." : message;
                            UiStateFlow uiState = viewModel.uiState;
                            Object current;
                            VaultUiState updated;
                            // Compare-and-set loop: the copy is rebuilt from the latest state
                            // until no other writer has changed it in between, so concurrent
                            // updates are not lost.
                            do {
                                current = uiState.getValue();
                                updated = VaultUiState.copy((VaultUiState) current, false, false, null, false, null, null, null, null, null,
                                        null, null, null, null, null, null, null, 0, 0L, null, null, false, false,
                                        0, 0, false, false, 0, null, false, null, false, false, false, null, 0L,
                                        false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null,
                                        null, error, null, null, false, null, null, null, null, null, null, -1,
                                        -1912602625, 7);
                            } while (!uiState.compareAndSet(current, updated));
                            backupJob.invoke(Boolean.FALSE, error);
                        } else {
                            // Only one backup runs at a time: a previous job is cancelled before a
                            // new request id is taken.
                            CoroutineJob previousJob = viewModel.backupJob;
                            if (previousJob != null) {
                                previousJob.cancel(null);
                            }
                            // incrementAndGet gives each launch a larger id than the one before.
                            // The id is stored on the view model and also passed to the coroutine.
                            long requestId = viewModel.backupRequestId = viewModel.backupRequestCounter.incrementAndGet();
                            UiStateFlow uiState = viewModel.uiState;
                            Object current;
                            // Same retry loop as above, this time setting a true flag and the
                            // progress text "Preparing backup...".
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    VaultUiState.copy((VaultUiState) current, false, false, null, false, null, null, null, null, null,
                                    null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0,
                                    false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
                                    false, false, false, 0, 0L, null, null, null, false, null, null, null, null,
                                    null, null, true, null, "Preparing backup...", null, null, null, null, -1,
                                    -1912602625, 7))) {
                                // retry until the update is applied
                            }
                            ViewModelCoroutineScope viewModelScope = ViewModelScopes.scopeOf(viewModel);
                            CoroutineDispatcherBase dispatcher = CoroutineDispatchers.defaultDispatcher;
                            // The export runs in the view model's scope on IoDispatcher, not in
                            // the activity scope. The returned job is kept so the next export can
                            // cancel it. On this path the stream and password array are handed to
                            // ExportBackupCoroutine, and this method neither closes nor wipes
                            // them.
                            viewModel.backupJob = CoroutineBuilders.launch(viewModelScope, IoDispatcher.instance, null,
                                    new ExportBackupCoroutine(viewModel, exportScope, requestId, outputStream, cArr, stepAction, backupJob, uriTask, null),
                                    2);
                        }
                    } else {
                        // The stream could not be opened: the password is zeroed and a notify
                        // coroutine with code 10 is launched.
                        Arrays.fill(cArr, '\0');
                        CoroutineBuilders.launch(this.scope, null, null, new MessageNotifyCoroutine(this.prompter, null, 10), 3);
                    }
                } else if (cArr != null) {
                    // Incomplete request: the password is still zeroed so it does not stay in
                    // memory.
                    Arrays.fill(cArr, '\0');
                }
                return Unit.INSTANCE;
            }
        }
    }
}
