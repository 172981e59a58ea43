/*
 * Routes two-argument callbacks from MainActivity to its VaultViewModel, using the kind fixed at
 * construction to pick the branch that invoke runs. Most kinds cast both arguments and pass them
 * to one view-model method. A few do more work: kind 0 starts or refuses a backup restore, kind 4
 * resets the clipboard timers before copying text, kind 6 toggles a checklist item through
 * compare-and-set retries on the UI state flow, and kind 22 writes a history password back onto a
 * credential. Kinds 17, 24 and every other value take a Composer with an int of flags and build
 * UI. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.content.ClipData;

import com.cybedex.privatevault.v2.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class VaultActionHandler implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 25 each have their own case, and any other value
     * falls through to the default button branch. It is never changed after construction.
     */
    public final int kind;
    /**
     * Every branch except the default's flag check reaches the view model or the UI through this
     * activity. Most branches call getViewModel() on each invocation instead of keeping the
     * result.
     */
    public final MainActivity activity;

    /**
     * Nothing checks kind here, so an out-of-range value silently selects the default branch
     * instead of failing.
     */
    public VaultActionHandler(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each branch casts first and second to the types it expects. A mismatch throws
     * ClassCastException, and the (int) and (boolean) unboxing casts throw NullPointerException if
     * given null.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
    case 0: {
        final MainActivity activity = this.activity;
        final char[] password = (char[])first;
        final Function2 callback = (Function2)second;
        final VaultViewModel viewModel = activity.getViewModel();
        final BackupInspection inspection = viewModel.pendingRestore;
        // A restore only starts when three things hold: an inspection is pending, its directory
        // still exists as a directory, and the current UI state still holds a pending restore
        // payload. If any of them fails, control goes to the else branch, which tears the restore
        // down.
        if (inspection != null && inspection.directory.isDirectory() && ((VaultUiState)viewModel.uiStateFlow.getValue()).pendingRestorePayload != null) {
            // The new master password is validated before any job is cancelled or any state
            // changes, so a rejected password leaves the running restore and the UI state as they
            // were.
            final PasswordCheck check = PasswordValidator.validate("Master password", password);
            if (!check.valid) {
                final Boolean result = Boolean.FALSE;
                final String message = check.message;
                // The validator's own message is preferred. The fixed text is used only when it
                // supplies none, so the callback always receives a non-null explanation along with
                // FALSE.
                callback.invoke(result, (message == null) ? "Use at least 12 characters for your new master password." : message);
            }
            else {
                final BackupPayload options = inspection.manifest;
                RestoreMode mode;
                // Replacing the active vault needs both a full backup and the ALL_DATA scope. For
                // example, a full backup limited to a narrower scope, or a partial backup of all
                // data, both merge and keep the newest entries.
                if (options.isExportScopeKnown && options.exportScope == ExportScope.ALL_DATA) {
                    mode = RestoreMode.REPLACE_ACTIVE_VAULT;
                }
                else {
                    mode = RestoreMode.MERGE_KEEP_NEWEST;
                }
                // Any earlier restore job is cancelled first, so at most one job started here is
                // still running when the new one launches.
                final CancellableJob previousJob = viewModel.restoreJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The counter is incremented atomically, and the new value is stored as the
                // current restore session and also passed into VaultRestorer. The launched job
                // therefore carries the id that was current at its launch, and a later restore
                // replaces restoreSessionId with a larger number.
                final long sessionId = viewModel.restoreSessionId = viewModel.sessionCounter.incrementAndGet();
                final MutableStateFlow stateFlow = viewModel.uiStateFlow;
                // Retry until the progress state is published atomically.
                Object value;
                // The copy is rebuilt from the value just read each time round. If another writer
                // replaced the state between getValue and compareAndSet, the failed
                // compare-and-set leads to a fresh copy, so that writer's change is kept. The copy
                // sets the progress text shown while initialising.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, VaultUiState.copy((VaultUiState)value, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, null, true, null, "Initializing vault and restoring data...", null, null, null, null, -1, -2013265921, 7)));
                final CoroutineScope scope = ViewModelScopes.of(viewModel);
                // The job runs on DispatcherHolder.io and is stored in restoreJob, which is what
                // lets a later call cancel it above. The password array and the callback pass to
                // VaultRestorer, and this branch does not clear the array.
                viewModel.restoreJob = CoroutineLauncher.launch(scope, DispatcherHolder.io, null, new VaultRestorer(viewModel, password, inspection, mode, sessionId, callback, null), 2);
            }
        }
        else {
            // This is the path taken when the restore source is gone. Running jobs are cancelled,
            // and the restore part of the state is set from emptyRestoreState using the same
            // compare-and-set loop as above.
            viewModel.cancelJobs();
            final MutableStateFlow stateFlow = viewModel.uiStateFlow;
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, VaultUiState.copy((VaultUiState)value, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, VaultViewModel.emptyRestoreState(), false, null, null, null, null, null, null, -1, -134217729, 7)));
            // Nothing else receives the password on this path, so its characters are overwritten
            // with zeros before the failure is reported.
            Arrays.fill(password, '\0');
            // The callback gets FALSE and a message asking the user to pick the backup again. No
            // job is launched.
            callback.invoke(Boolean.FALSE, "The temporary restore files are no longer available. Select your original backup again to retry.");
        }
        return Unit.INSTANCE;
    }
    case 1: {
        final MainActivity activity = this.activity;
        final String id = (String)first;
        final String name = (String)second;
        // The id and the new name are passed on unchanged. Kinds 2, 12 and 23 do exactly the same.
        activity.getViewModel().renameItem(id, name);
        return Unit.INSTANCE;
    }
    case 2: {
        final MainActivity activity = this.activity;
        final String id = (String)first;
        final String name = (String)second;
        activity.getViewModel().renameItem(id, name);
        return Unit.INSTANCE;
    }
    case 3: {
        final MainActivity activity = this.activity;
        final char[] password = (char[])first;
        final Function2 callback = (Function2)second;
        final VaultViewModel viewModel = activity.getViewModel();
        // The session counter is read when the action is invoked, not when the task runs, and
        // travels with the password and the callback into ViewModelTask kind 6. The task is
        // launched in the view-model scope with no dispatcher argument.
        final long sessionValue = viewModel.sessionStore.counter.get();
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(6, sessionValue, null, callback, viewModel, password), 3);
        return Unit.INSTANCE;
    }
    case 4: {
        final MainActivity activity = this.activity;
        final String label = (String)first;
        final String text = (String)second;
        final ClipboardController clipboardController = activity.getViewModel().clipboardController;
        // Locking the controller keeps the timer reset and the clipboard write in one step with
        // respect to any other code that synchronizes on the same controller.
        synchronized (clipboardController) {
            // Empty text changes nothing: the old clip, the copied state and the timers all stay
            // as they were.
            if (text.length() != 0) {
                // The auto-clear job and both timers are cancelled and dropped, and the copied
                // state and timestamp are reset. Pending work from an earlier copy is therefore
                // stopped before the new clip is set. This branch starts no new timer.
                final CancellableJob autoClearJob = clipboardController.autoClearJob;
                if (autoClearJob != null) {
                    autoClearJob.cancel(null);
                }
                clipboardController.copiedState.set(null);
                ClipboardController.cancelJob(clipboardController.clearTimer);
                ClipboardController.cancelJob(clipboardController.expiryTimer);
                clipboardController.clearTimer = null;
                clipboardController.expiryTimer = null;
                clipboardController.copiedAt = 0L;
                // The label and text become a plain-text ClipData that replaces the primary clip
                // through the stored clipboard manager.
                final ClipData data = ClipData.newPlainText(label, text);
                clipboardController.clipboardManager.setPrimaryClip(data);
            }
            return Unit.INSTANCE;
        }
    }
    case 5: {
        final MainActivity activity = this.activity;
        final String key = (String)first;
        final boolean enabled = (boolean)second;
        final VaultViewModel viewModel = activity.getViewModel();
        // Kinds 5 and 11 differ only in the final ToggleAction argument, which is 1 here and 0
        // there. The enabled flag, the view model and the key are passed through in the same way.
        viewModel.dispatch(new ToggleAction(enabled, viewModel, key, null, 1));
        return Unit.INSTANCE;
    }
    case 6: {
        final MainActivity activity = this.activity;
        final String noteId = (String)first;
        final String itemId = (String)second;
        final VaultViewModel viewModel = activity.getViewModel();
        final MutableStateFlow stateFlow = viewModel.uiStateFlow;
        // The session id is taken once, before the loop, and later passed to the coroutine. A
        // missing session or a locked state ends the branch without any change.
        final Long sessionId = viewModel.sessionStore.currentSessionId();
        if (sessionId != null && ((VaultUiState)stateFlow.getValue()).isUnlocked) {
            NoteRecord updatedNote = null;
            // Retry until the toggled checklist item is published atomically.
            while (true) {
                updatedNote = null;
                final Object value = stateFlow.getValue();
                VaultUiState state = (VaultUiState)value;
                // A linear search finds the first note whose id equals noteId, and the candidate
                // is null when none matches.
                final Iterator iterator = state.notes.iterator();
                Object candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    if (Equality.areEqual(((NoteRecord)candidate).id, noteId)) {
                        break;
                    }
                }
                final NoteRecord note = (NoteRecord)candidate;
                // When no note matches, state stays the value that was read. The compare-and-set
                // then writes back the same object and the loop exits without persisting anything.
                if (note != null) {
                    final Iterable items = note.getChecklistItems();
                    // A new list is built rather than changing the old one. Only items whose id
                    // matches have their checked flag flipped, so a checked item becomes unchecked
                    // and the other way round. If several items share the id, each of them is
                    // flipped.
                    final ArrayList toggledItems = new ArrayList<Object>(IterableUtils.sizeOrDefault(items));
                    for (final ChecklistItem item : (Iterable<ChecklistItem>)items) {
                        ChecklistItem result = item;
                        if (Equality.areEqual(item.getId(), itemId)) {
                            result = item.copy(item.getId(), item.getText(), !item.isChecked());
                        }
                        toggledItems.add(result);
                    }
                    // The updated note takes the new item list and the current wall-clock time in
                    // milliseconds. Its other fields come from the original note, following the
                    // mask argument.
                    updatedNote = note.copy(note.id, note.getTitle(), note.getBody(), note.getFormat(), toggledItems, note.getCategory(), note.getFolderName(), note.getFolderId(), note.getTags(), note.getColorAccentIndex(), note.isPinned(), note.isFavorite(), note.isArchived(), note.isTrashed(), note.getCreatedAtEpochMs(), System.currentTimeMillis());
                    final Iterable notes = state.notes;
                    // Every note whose id equals noteId is replaced by the same updated note, and
                    // all other notes keep their positions.
                    final ArrayList updatedNotes = new ArrayList<Object>(IterableUtils.sizeOrDefault(notes));
                    for (final NoteRecord existing : (Iterable<NoteRecord>)notes) {
                        NoteRecord result = existing;
                        if (Equality.areEqual(existing.id, noteId)) {
                            result = updatedNote;
                        }
                        updatedNotes.add(result);
                    }
                    state = VaultUiState.copy(state, false, false, null, false, null, null, null, updatedNotes, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, -257, -1, 7);
                }
                // If the flow changed since it was read, the compare-and-set fails and the whole
                // search and rebuild runs again on the newer state. In that case the checked flag
                // is toggled relative to the latest value.
                if (stateFlow.compareAndSet(value, state)) {
                    if (updatedNote == null) {
                        break;
                    }
                    // The cache is touched only after a successful publish, so a lost
                    // compare-and-set round never leaves a cache entry for a state that was never
                    // shown.
                    final NoteWriteCache cache = viewModel.cache;
                    final ConcurrentHashMap latestNotes = (ConcurrentHashMap)cache.latestNotes;
                    final String id = updatedNote.id;
                    latestNotes.put(id, updatedNote);
                    final ConcurrentHashMap pendingWrites = (ConcurrentHashMap)cache.pendingWrites;
                    final CounterFactory counterFactory = new CounterFactory(7);
                    ((AtomicInteger)pendingWrites.computeIfAbsent(id, new FunctionAdapter(counterFactory, 0))).incrementAndGet();
                    // The cache entries are in place before the coroutine is launched. The
                    // coroutine gets noteId and the session id captured before the loop.
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new VaultCoroutine(viewModel, noteId, sessionId, null, 4), 3);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
    case 7: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String message = (String)second;
        // The section and message are passed on unchanged. Kinds 13 and 19 do the same.
        activity.getViewModel().setErrorState(section, message);
        return Unit.INSTANCE;
    }
    case 8: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String value = (String)second;
        // Kinds 15 and 20 make the same updateSelection call.
        activity.getViewModel().updateSelection(section, value);
        return Unit.INSTANCE;
    }
    case 9: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final List list = (List)second;
        // The list is passed without copying. Kinds 16 and 21 do the same.
        activity.getViewModel().setSelection(section, list);
        return Unit.INSTANCE;
    }
    case 10: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final Set set = (Set)second;
        // The set is passed as given. Kind 18 makes the same call.
        activity.getViewModel().setSelectedItems(section, set);
        return Unit.INSTANCE;
    }
    case 11: {
        final MainActivity activity = this.activity;
        final String key = (String)first;
        final boolean enabled = (boolean)second;
        final VaultViewModel viewModel = activity.getViewModel();
        viewModel.dispatch(new ToggleAction(enabled, viewModel, key, null, 0));
        return Unit.INSTANCE;
    }
    case 12: {
        final MainActivity activity = this.activity;
        final String id = (String)first;
        final String name = (String)second;
        activity.getViewModel().renameItem(id, name);
        return Unit.INSTANCE;
    }
    case 13: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String message = (String)second;
        activity.getViewModel().setErrorState(section, message);
        return Unit.INSTANCE;
    }
    case 14: {
        final MainActivity activity = this.activity;
        final char[] password = (char[])first;
        final Function2 callback = (Function2)second;
        final VaultViewModel viewModel = activity.getViewModel();
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new RestoreBackupCoroutine(viewModel, password, callback, null, 20), 3);
        return Unit.INSTANCE;
    }
    case 15: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String value = (String)second;
        activity.getViewModel().updateSelection(section, value);
        return Unit.INSTANCE;
    }
    case 16: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final List list = (List)second;
        activity.getViewModel().setSelection(section, list);
        return Unit.INSTANCE;
    }
    case 17: {
        final Object policy = EqualityPolicy.DEFAULT;
        final MainActivity activity = this.activity;
        final Composer composer = (Composer)first;
        final int changedFlags = (int)second;
        // The rest is skipped only when the two lowest flag bits equal 2 and composer.D() returns
        // true. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always
        // build the content.
        if ((changedFlags & 0x3) == 0x2 && composer.D()) {
            composer.R();
        }
        else {
            // The view model's uiState is collected here, and its value is read again below
            // wherever a key or a theme setting is needed.
            final ObservableState uiState = Equality.collectAsState(activity.getViewModel().uiState, composer);
            Object prompterSlot = composer.M();
            final EmptyMarker empty = RememberSentinel.EMPTY;
            // Each value below follows one pattern. The result of composer.M() is compared with
            // RememberSentinel.EMPTY, and a new object is built and handed to composer.e0 only
            // when they match or when the listed change checks are true. Otherwise the object
            // returned by M is reused.
            if (prompterSlot == empty) {
                prompterSlot = new BiometricPrompter();
                composer.e0(prompterSlot);
            }
            final BiometricPrompter biometricPrompter = (BiometricPrompter)prompterSlot;
            Object scopeSlot = composer.M();
            if (scopeSlot == empty) {
                final ScopeProvider createdScope = ComposeEffects.createScope(composer);
                final CompositionScope holder = new CompositionScope(createdScope);
                composer.e0(holder);
                scopeSlot = holder;
            }
            final ScopeProvider scope = ((CompositionScope)scopeSlot).scope;
            final OwnerHandle owner = (OwnerHandle)composer.k(OwnerLocal.KEY);
            final ObservableState secondaryState = Equality.collectAsState(activity.getViewModel().secondaryState, composer);
            final ObservableState overlayState = Equality.collectAsState(activity.getViewModel().overlayState, composer);
            // Producer 5 is the contract for this launcher. The FileAccessLambda kind 6 callback
            // is rebuilt only when fileChanged is true or no earlier callback exists.
            final Producer fileContract = new Producer(5);
            final boolean fileChanged = composer.h(activity);
            Object fileCallback = composer.M();
            if (fileChanged || fileCallback == empty) {
                fileCallback = new FileAccessLambda(activity, 6);
                composer.e0(fileCallback);
            }
            final ChannelHandle fileLauncher = ChannelFactory.rememberLauncher(fileContract, (Function1)fileCallback, composer);
            // The non-short-circuit | makes sure both checks always run, even when the first one
            // is already true. The same holds for the combined checks further down.
            final boolean ownerChanged = composer.h(activity) | composer.h(owner);
            Object ownerEffect = composer.M();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new StateUpdateLambda(3, owner, activity);
                composer.e0(ownerEffect);
            }
            // The effect is passed the owner handle from OwnerLocal.KEY as its key, along with a
            // StateUpdateLambda built from that owner and the activity.
            ComposeEffects.disposableEffect(owner, (Function1)ownerEffect, composer);
            final Integer pendingEventId = ((VaultUiState)uiState.getValue()).pendingEventId;
            final boolean eventChanged = composer.f(uiState) | composer.h(activity);
            Object eventEffect = composer.M();
            if (eventChanged || eventEffect == empty) {
                eventEffect = new StateEffectLambda(activity, uiState, null, 0);
                composer.e0(eventEffect);
            }
            // pendingEventId is passed as the key of the StateEffectLambda kind 0 effect.
            ComposeEffects.launchedEffect(composer, (Function2)eventEffect, pendingEventId);
            final Boolean autoLockEnabled = ((VaultUiState)uiState.getValue()).autoLockEnabled;
            final Boolean unlocked = ((VaultUiState)uiState.getValue()).isUnlocked;
            final boolean lockChanged = composer.f(uiState) | composer.h(activity);
            Object lockEffect = composer.M();
            if (lockChanged || lockEffect == empty) {
                lockEffect = new StateEffectLambda(activity, uiState, null, 1);
                composer.e0(lockEffect);
            }
            // The kind 1 effect takes two keys, the auto-lock flag and the unlocked flag, both
            // read from the current UI state.
            ComposeEffects.launchedEffectTwoKeys(autoLockEnabled, unlocked, (Function2)lockEffect, composer);
            // These local states hold the dialog and picker data, all created with
            // EqualityPolicy.DEFAULT. Sources, payloads, URIs and labels start as null, dialog
            // visibility flags start as FALSE, and text fields start as empty strings.
            Object exportSourceSlot = composer.M();
            if (exportSourceSlot == empty) {
                exportSourceSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(exportSourceSlot);
            }
            final ObservableState exportSource = (ObservableState)exportSourceSlot;
            Object exportPayloadSlot = composer.M();
            if (exportPayloadSlot == empty) {
                exportPayloadSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(exportPayloadSlot);
            }
            final ObservableState exportPayload = (ObservableState)exportPayloadSlot;
            Object importUriSlot = composer.M();
            if (importUriSlot == empty) {
                importUriSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(importUriSlot);
            }
            final ObservableState importUri = (ObservableState)importUriSlot;
            Object importLabelSlot = composer.M();
            if (importLabelSlot == empty) {
                importLabelSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(importLabelSlot);
            }
            final ObservableState importLabel = (ObservableState)importLabelSlot;
            Object importPayloadSlot = composer.M();
            if (importPayloadSlot == empty) {
                importPayloadSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(importPayloadSlot);
            }
            final ObservableState importPayload = (ObservableState)importPayloadSlot;
            Object passwordDialogSlot = composer.M();
            if (passwordDialogSlot == empty) {
                passwordDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.e0(passwordDialogSlot);
            }
            final ObservableState passwordDialogVisible = (ObservableState)passwordDialogSlot;
            Object passwordTextSlot = composer.M();
            if (passwordTextSlot == empty) {
                passwordTextSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(passwordTextSlot);
            }
            final ObservableState passwordText = (ObservableState)passwordTextSlot;
            Object confirmDialogSlot = composer.M();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.e0(confirmDialogSlot);
            }
            final ObservableState confirmDialogVisible = (ObservableState)confirmDialogSlot;
            Object confirmTextSlot = composer.M();
            if (confirmTextSlot == empty) {
                confirmTextSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(confirmTextSlot);
            }
            final ObservableState confirmText = (ObservableState)confirmTextSlot;
            Object restoreDialogSlot = composer.M();
            if (restoreDialogSlot == empty) {
                restoreDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.e0(restoreDialogSlot);
            }
            final ObservableState restoreDialogVisible = (ObservableState)restoreDialogSlot;
            Object restorePasswordSlot = composer.M();
            if (restorePasswordSlot == empty) {
                restorePasswordSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(restorePasswordSlot);
            }
            final ObservableState restorePasswordText = (ObservableState)restorePasswordSlot;
            Object restoreConfirmSlot = composer.M();
            if (restoreConfirmSlot == empty) {
                restoreConfirmSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(restoreConfirmSlot);
            }
            final ObservableState restoreConfirmText = (ObservableState)restoreConfirmSlot;
            Object errorDialogSlot = composer.M();
            if (errorDialogSlot == empty) {
                errorDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.e0(errorDialogSlot);
            }
            final ObservableState errorDialogVisible = (ObservableState)errorDialogSlot;
            Object errorTextSlot = composer.M();
            if (errorTextSlot == empty) {
                errorTextSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(errorTextSlot);
            }
            final ObservableState errorText = (ObservableState)errorTextSlot;
            Object restoreSourceSlot = composer.M();
            if (restoreSourceSlot == empty) {
                restoreSourceSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(restoreSourceSlot);
            }
            final ObservableState restoreSource = (ObservableState)restoreSourceSlot;
            Object pickedNameSlot = composer.M();
            if (pickedNameSlot == empty) {
                pickedNameSlot = StateFactory.mutableStateOf("", policy);
                composer.e0(pickedNameSlot);
            }
            final ObservableState pickedName = (ObservableState)pickedNameSlot;
            final Boolean unlockedKey = ((VaultUiState)uiState.getValue()).isUnlocked;
            final Boolean initializedKey = ((VaultUiState)uiState.getValue()).isInitialized;
            final Integer startDestination = ((VaultUiState)uiState.getValue()).startDestination;
            final boolean resetChanged = composer.f(uiState);
            Object resetSlot = composer.M();
            if (resetChanged || resetSlot == empty) {
                // ResetVaultStateJob gets uiState and fifteen of the local states. It is built
                // again only when the uiState check reports true or on the first run.
                resetSlot = new ResetVaultStateJob((MutableValue) uiState, (MutableValue) restoreDialogVisible, (MutableValue) errorDialogVisible, (MutableValue) confirmDialogVisible, (MutableValue) passwordDialogVisible, (MutableValue) restorePasswordText, (MutableValue) restoreConfirmText, (MutableValue) errorText, (MutableValue) confirmText, (MutableValue) passwordText, (MutableValue) exportPayload, (MutableValue) importUri, (MutableValue) exportSource, (MutableValue) restoreSource, (MutableValue) pickedName, null);
                composer.e0(resetSlot);
            }
            final Function2 resetJob = (Function2)resetSlot;
            final Ref effectContext = composer.b.h();
            // The effect instance depends on three keys: whether the vault is unlocked, whether it
            // is initialized, and the start destination. It wraps the reset job together with the
            // context returned by composer.b.h().
            final boolean keysChanged = composer.f(unlockedKey) | composer.f(initializedKey) | composer.f(startDestination);
            Object effectSlot = composer.M();
            if (keysChanged || effectSlot == empty) {
                effectSlot = new EffectInstance(effectContext, resetJob);
                composer.e0(effectSlot);
            }
            final EffectInstance resetEffect = (EffectInstance)effectSlot;
            // Export creates a document with the generic binary MIME type. Its result goes to
            // LauncherResultHandler kind 1, which holds the export source and payload states.
            final CreateDocumentProducer exportContract = new CreateDocumentProducer("application/octet-stream");
            final boolean exportChanged = composer.h(activity) | composer.h(scope);
            Object exportCallback = composer.M();
            if (exportChanged || exportCallback == empty) {
                exportCallback = new LauncherResultHandler(activity, scope, exportSource, exportPayload, biometricPrompter, 1);
                composer.e0(exportCallback);
            }
            final ChannelHandle exportLauncher = ChannelFactory.rememberLauncher(exportContract, (Function1)exportCallback, composer);
            final Producer importContract = new Producer(0);
            final boolean importChanged = composer.h(activity) | composer.h(scope);
            Object importCallback = composer.M();
            if (importChanged || importCallback == empty) {
                // The import handler receives the URI, payload and label states so that a picked
                // file can fill them.
                importCallback = new StatefulResultHandler(importUri, importPayload, activity, importLabel, scope, biometricPrompter);
                composer.e0(importCallback);
            }
            final ChannelHandle importLauncher = ChannelFactory.rememberLauncher(importContract, (Function1)importCallback, composer);
            final Producer pickContract = new Producer(0);
            final boolean pickChanged = composer.h(activity) | composer.h(scope);
            Object pickCallback = composer.M();
            if (pickChanged || pickCallback == empty) {
                // Kinds 4, 5 and 6 of SimpleResultHandler share the same activity, scope and
                // prompter. They differ in their contracts: Producer 0, SimpleProducer and
                // Producer 2.
                pickCallback = new SimpleResultHandler(activity, scope, biometricPrompter, 4);
                composer.e0(pickCallback);
            }
            final ChannelHandle pickLauncher = ChannelFactory.rememberLauncher(pickContract, (Function1)pickCallback, composer);
            final SimpleProducer simpleContract = new SimpleProducer();
            final boolean simpleChanged = composer.h(activity) | composer.h(scope);
            Object simpleCallback = composer.M();
            if (simpleChanged || simpleCallback == empty) {
                simpleCallback = new SimpleResultHandler(activity, scope, biometricPrompter, 5);
                composer.e0(simpleCallback);
            }
            final ChannelHandle simpleLauncher = ChannelFactory.rememberLauncher(simpleContract, (Function1)simpleCallback, composer);
            final Producer multiContract = new Producer(2);
            final boolean multiChanged = composer.h(activity) | composer.h(scope);
            Object multiCallback = composer.M();
            if (multiChanged || multiCallback == empty) {
                multiCallback = new SimpleResultHandler(activity, scope, biometricPrompter, 6);
                composer.e0(multiCallback);
            }
            final ChannelHandle multiLauncher = ChannelFactory.rememberLauncher(multiContract, (Function1)multiCallback, composer);
            Object sectionSlot = composer.M();
            if (sectionSlot == empty) {
                sectionSlot = StateFactory.mutableStateOf(DeleteMode.NONE, policy);
                composer.e0(sectionSlot);
            }
            final ObservableState sectionState = (ObservableState)sectionSlot;
            Object selectedEntriesSlot = composer.M();
            if (selectedEntriesSlot == empty) {
                selectedEntriesSlot = StateFactory.mutableStateOf(EmptyDefaults.EMPTY, policy);
                composer.e0(selectedEntriesSlot);
            }
            final ObservableState selectedEntries = (ObservableState)selectedEntriesSlot;
            Object selectionTargetSlot = composer.M();
            if (selectionTargetSlot == empty) {
                selectionTargetSlot = StateFactory.mutableStateOf(null, policy);
                composer.e0(selectionTargetSlot);
            }
            final ObservableState selectionTarget = (ObservableState)selectionTargetSlot;
            final Producer sectionContract = new Producer(1);
            final boolean sectionChanged = composer.h(activity) | composer.h(scope);
            Object sectionCallback = composer.M();
            if (sectionChanged || sectionCallback == empty) {
                // The section picker's handler gets the section, selected entries and target
                // states, which start as NONE, EmptyDefaults.EMPTY and null.
                final StatefulResultHandler handler = new StatefulResultHandler(activity, scope, sectionState, selectedEntries, selectionTarget, biometricPrompter);
                composer.e0(handler);
                sectionCallback = handler;
            }
            final ChannelHandle sectionLauncher = ChannelFactory.rememberLauncher(sectionContract, (Function1)sectionCallback, composer);
            final Producer restoreContract = new Producer(6);
            // Unlike the other launchers, the restore callback also depends on the uiState check,
            // because its handler reads uiState together with the picked name.
            final boolean restoreChanged = composer.f(uiState) | composer.h(activity) | composer.h(scope);
            Object restoreCallback = composer.M();
            if (restoreChanged || restoreCallback == empty) {
                restoreCallback = new LauncherResultHandler(activity, scope, pickedName, uiState, biometricPrompter, 0);
                composer.e0(restoreCallback);
            }
            final ChannelHandle restoreLauncher = ChannelFactory.rememberLauncher(restoreContract, (Function1)restoreCallback, composer);
            // The theme is taken from the current themeMode. VaultContentComposable receives every
            // launcher and local state built above, and the remember key and trailing flag are
            // passed as fixed values.
            ThemeStyles.showStateContent(((VaultUiState)uiState.getValue()).themeMode,
                    ComposableLambdas.remember(-677990602,
                    new VaultContentComposable(uiState, activity, biometricPrompter, scope, exportLauncher, importLauncher, restoreLauncher, fileLauncher, pickLauncher, simpleLauncher, multiLauncher, sectionLauncher, passwordText, passwordDialogVisible, exportSource, exportPayload,
                    importUri, pickedName, restorePasswordText, restoreConfirmText, restoreDialogVisible, restoreSource, errorText, errorDialogVisible, sectionState, selectedEntries, selectionTarget, importPayload, importLabel, confirmText, confirmDialogVisible,
                    secondaryState, overlayState, 0), composer), (x30) composer, 48);
        }
        return Unit.INSTANCE;
    }
    case 18: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final Set set = (Set)second;
        activity.getViewModel().setSelectedItems(section, set);
        return Unit.INSTANCE;
    }
    case 19: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String message = (String)second;
        activity.getViewModel().setErrorState(section, message);
        return Unit.INSTANCE;
    }
    case 20: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final String value = (String)second;
        activity.getViewModel().updateSelection(section, value);
        return Unit.INSTANCE;
    }
    case 21: {
        final MainActivity activity = this.activity;
        final DeleteMode section = (DeleteMode)first;
        final List list = (List)second;
        activity.getViewModel().setSelection(section, list);
        return Unit.INSTANCE;
    }
    case 22: {
        final MainActivity activity = this.activity;
        final String credentialId = (String)first;
        final PasswordHistoryEntry entry = (PasswordHistoryEntry)second;
        final VaultViewModel viewModel = activity.getViewModel();
        // The first credential whose id equals credentialId is used. If none matches, nothing is
        // dispatched.
        final Iterator iterator = ((VaultUiState)viewModel.uiStateFlow.getValue()).credentials.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Equality.areEqual(((Credential)candidate).id, credentialId));
        final Credential credential = (Credential)candidate;
        if (credential != null) {
            // The copy takes its password from the history entry. Every other field comes from the
            // original credential, following the mask argument.
            final Credential updated = credential.copy(credential.id, credential.getServiceName(), credential.getAccountLabel(), credential.getUsername(), entry.password, credential.getWebsiteUrl(), credential.getNotes(), credential.getCategory(), credential.getFolderName(), credential.getFolderId(), credential.getTags(), credential.getCustomFields(), credential.getPasswordHistory(), credential.isFavorite(), credential.isPinned(), credential.isArchived(), credential.isTrashed(), credential.getCreatedAtEpochMs(), credential.getUpdatedAtEpochMs());
            // The change goes through UpdateCredentialAction, not a direct state write, so the
            // view model applies it the way it applies other credential updates.
            viewModel.dispatch(new UpdateCredentialAction(viewModel, updated, null, 2));
        }
        return Unit.INSTANCE;
    }
    case 23: {
        final MainActivity activity = this.activity;
        final String id = (String)first;
        final String name = (String)second;
        activity.getViewModel().renameItem(id, name);
        return Unit.INSTANCE;
    }
    case 24: {
        final MainActivity activity = this.activity;
        final Composer composer = (Composer)first;
        final int changedFlags = (int)second;
        // The same two-bit flag check and skip are used as in kind 17.
        if ((changedFlags & 0x3) == 0x2 && composer.D()) {
            composer.R();
        }
        else {
            final boolean changed = composer.h(activity);
            Object onClick = composer.M();
            if (changed || onClick == RememberSentinel.EMPTY) {
                // ToastLambda kind 22 is rebuilt when the activity check is true or no earlier
                // click handler exists.
                onClick = new ToastLambda(activity, 22);
                composer.e0(onClick);
            }
            // The primary label goes in a plain button, with the remaining arguments left at null,
            // false or the fixed flag values.
            ChannelFactory.button((Function0)onClick, null, false, null, null, null, ButtonContents.primaryLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
    case 25: {
        final MainActivity activity = this.activity;
        final Composer composer = (Composer)first;
        final int changedFlags = (int)second;
        if ((changedFlags & 0x3) == 0x2 && composer.D()) {
            composer.R();
        }
        else {
            final boolean changed = composer.h(activity);
            Object onClick = composer.M();
            if (changed || onClick == RememberSentinel.EMPTY) {
                // ToastLambda kind 23 backs this filled button, which shows the secondary label.
                onClick = new ToastLambda(activity, 23);
                composer.e0(onClick);
            }
            ChannelFactory.filledButton((Function0)onClick, null, false, null, null, null, null, null, ButtonContents.secondaryLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
    default: {
        final MainActivity activity = this.activity;
        final Composer composer = (Composer)first;
        final int changedFlags = (int)second;
        // Every kind not matched above lands here, including out-of-range values, and gets the
        // tertiary button.
        if ((changedFlags & 0x3) == 0x2 && composer.D()) {
            composer.R();
        }
        else {
            final boolean changed = composer.h(activity);
            Object onClick = composer.M();
            if (changed || onClick == RememberSentinel.EMPTY) {
                // ToastLambda kind 24 handles clicks on the tertiary label.
                onClick = new ToastLambda(activity, 24);
                composer.e0(onClick);
            }
            ChannelFactory.button((Function0)onClick, null, false, null, null, null, ButtonContents.tertiaryLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
    }
    }
}
