/*
 * Hosts the whole vault UI in one activity. It resolves a VaultViewModel lazily, turns plain-text
 * share intents into a SharedContent on the view model's state, sets the window's FLAG_SECURE bit
 * and registers a screen-off receiver before installing a Compose host. That host's content ends
 * in renderContent, which reads VaultUiState on every pass and picks one of three branches: setup,
 * unlock or the unlocked screens. It then layers dialogs driven by the MutableValue flags passed
 * in. Callbacks live in composer slots and are rebuilt only when their captured values change, so
 * the order of slot reads must never vary.
 */
package com.cybedex.privatevault.v2;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import unnamed.AboutScreen;
import unnamed.AccountScreen;
import unnamed.Action;
import unnamed.ActivityActions;
import unnamed.ActivityContent;
import unnamed.ActivityEffects;
import unnamed.ActivityHandlers;
import unnamed.ActivityReceiver;
import unnamed.ActivityTriHandlers;
import unnamed.Alignments;
import unnamed.AuthComposables;
import unnamed.BackupComposables;
import unnamed.BackupStartAction;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.BiometricSupport;
import unnamed.BoxPolicies;
import unnamed.CapturedHandlers;
import unnamed.Checks;
import unnamed.ClassRefs;
import unnamed.CloudBackupScreen;
import unnamed.CodeDialogBody;
import unnamed.CodeDialogButtons;
import unnamed.CodeDialogDismiss;
import unnamed.CodeParser;
import unnamed.CodeSubmitHandler;
import unnamed.CollectionScreen;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ComposeLambdas;
import unnamed.ComposeViewDefaults;
import unnamed.ComposerValues;
import unnamed.CoroutineLaunch;
import unnamed.DarkModeDetector;
import unnamed.DetailActions;
import unnamed.DetailScreen;
import unnamed.DialogButtons;
import unnamed.DialogComposables;
import unnamed.DismissActions;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EditScreen;
import unnamed.EditorComposables;
import unnamed.EffectComposables;
import unnamed.EmptyValue;
import unnamed.FailureResult;
import unnamed.FlagToggles;
import unnamed.ForwardHandlers;
import unnamed.GroupScreen;
import unnamed.HomeScreen;
import unnamed.HostMessages;
import unnamed.InfoScreen;
import unnamed.InsetPadding;
import unnamed.ItemComposables;
import unnamed.KeyHashSetter;
import unnamed.KotlinClassRef;
import unnamed.LauncherActions;
import unnamed.LauncherHandle;
import unnamed.LifecycleOwners;
import unnamed.LineIterator;
import unnamed.LinkDialogBody;
import unnamed.LinkStateHandlers;
import unnamed.ListComposables;
import unnamed.LocalsMap;
import unnamed.MeasurePolicyHandle;
import unnamed.MessageEffects;
import unnamed.MessageHost;
import unnamed.MultiAction;
import unnamed.MultiCaptureCallbacks;
import unnamed.MutableValue;
import unnamed.NodeComposables;
import unnamed.NodeFactory;
import unnamed.NodeKeys;
import unnamed.ObservedValue;
import unnamed.OptionsScreen;
import unnamed.OverlayMode;
import unnamed.OverviewData;
import unnamed.OverviewExtras;
import unnamed.OverviewHandler;
import unnamed.OverviewScreen;
import unnamed.OwnerProducers;
import unnamed.PairAction;
import unnamed.PairedDialogParts;
import unnamed.ParsedCode;
import unnamed.PasswordCleanup;
import unnamed.PendingPrompt;
import unnamed.Permissions;
import unnamed.PickResultHandlers;
import unnamed.PickerHandlers;
import unnamed.PrimaryModeScreen;
import unnamed.PromptDialogParts;
import unnamed.PromptTexts;
import unnamed.ReceiverCompat;
import unnamed.SavedStateOwners;
import unnamed.ScopedActions;
import unnamed.ScopedContent;
import unnamed.ScopedHandlers;
import unnamed.ScopedLaunches;
import unnamed.ScopedTriHandlers;
import unnamed.Screen;
import unnamed.ScreenComposables;
import unnamed.SecondaryModeScreen;
import unnamed.SettingsComposables;
import unnamed.SettingsRoute;
import unnamed.SettingsSource;
import unnamed.SetupDialogBody;
import unnamed.SharedContent;
import unnamed.SharedDialogParts;
import unnamed.SharedDismiss;
import unnamed.SourceDialogBody;
import unnamed.StateComposables;
import unnamed.StateFlowHolder;
import unnamed.StatusNotice;
import unnamed.StringChecks;
import unnamed.StringHelpers;
import unnamed.SyncConflict;
import unnamed.SyncDialogText;
import unnamed.SyncFinished;
import unnamed.SyncStatus;
import unnamed.SystemBarColors;
import unnamed.TabHandlers;
import unnamed.TaskScope;
import unnamed.TertiaryModeScreen;
import unnamed.TransferScreen;
import unnamed.TripleAction;
import unnamed.UiComposables;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.UiNodeOps;
import unnamed.UnmatchedBranchException;
import unnamed.UpdateActions;
import unnamed.UpdateInfo;
import unnamed.UpdateTexts;
import unnamed.ValueAction;
import unnamed.VaultUiState;
import unnamed.VaultViewModel;
import unnamed.ViewModelLazyHolder;
import unnamed.ViewModelStoreOwners;

/**
 * The four producers are only attached here. Nothing is resolved until getViewModel first asks the
 * holder, so constructing the activity does no view-model work.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Read through getViewModel from instance code, from the static helpers and from every
     * callback built in renderContent. All of them share this one holder rather than each keeping
     * its own reference.
     */
    public final ViewModelLazyHolder viewModelDelegate;
    /**
     * One instance is kept for the activity's life because the platform matches registerReceiver
     * and unregisterReceiver by object identity. onCreate registers this exact object and
     * onDestroy unregisters it. A receiver made anywhere else would not match.
     */
    public final ActivityReceiver screenOffReceiver;

    public MainActivity() {
        // The holder gets four pieces: the class to build, a store producer and an extras producer
        // (the two OwnerProducers, told apart only by their integer), and this factory producer.
        // Each of them captures this activity.
        ActivityActions factoryProducer = new ActivityActions(this, 21);

        KotlinClassRef viewModelClass = ClassRefs.of(VaultViewModel.class);

        OwnerProducers storeProducer = new OwnerProducers(this, 0);

        OwnerProducers extrasProducer = new OwnerProducers(this, 1);

        ViewModelLazyHolder lazyHolder = new ViewModelLazyHolder(0);

        lazyHolder.viewModelClass = viewModelClass;

        lazyHolder.storeProducer = storeProducer;

        lazyHolder.factoryProducer = factoryProducer;

        lazyHolder.extrasProducer = extrasProducer;

        // The holder is fully configured before it is published in the field. Any later getValue
        // call therefore sees the class reference and all three producers set.
        this.viewModelDelegate = lazyHolder;
        // The receiver captures this activity. It is created here, not in onCreate, so the same
        // object exists for both the register call and the unregister call.
        this.screenOffReceiver = new ActivityReceiver(2, this);
    }

    /**
     * Asks the holder on every call instead of caching in a local field. The cast relies on the
     * holder having been given VaultViewModel's class reference in the constructor; any other
     * stored type would throw ClassCastException here.
     */
    public final VaultViewModel getViewModel() {
        return (VaultViewModel) this.viewModelDelegate.getValue();
    }

    public static final int ZERO = 0, INIT_MARKER = 0, classInitFlag = 0, initSentinel = 0, instanceFlag = 0, stable = 0;

    public final VaultViewModel getVaultViewModel() {
        return getViewModel();
    }

    public final VaultViewModel vaultViewModel() {
        return getViewModel();
    }

    /** The Scaffold content of the content root: the launchers come wrapped in states; everything else goes on to renderContent as is. */
    public static final void mainScreen(unnamed.MutableIntState uiState, MainActivity mainActivity, unnamed.BiometricPrompter messageHost,
            unnamed.ScopeProvider scope, unnamed.StateCell openLauncher, unnamed.StateCell pickLauncher, unnamed.StateCell backupLauncher,
            unnamed.StateCell settingsLauncher, unnamed.StateCell attachLauncher, unnamed.StateCell exportLauncher, unnamed.StateCell shareLauncher,
            unnamed.StateCell captureLauncher, unnamed.MutableIntState setupValue, unnamed.MutableIntState setupDialogVisible,
            unnamed.MutableIntState openMode, unnamed.MutableIntState openPassword, unnamed.MutableIntState pickRequest,
            unnamed.MutableIntState backupPending, unnamed.MutableIntState codeInput, unnamed.MutableIntState codeError,
            unnamed.MutableIntState codeDialogVisible, unnamed.MutableIntState linkError, unnamed.MutableIntState linkInput,
            unnamed.MutableIntState linkDialogVisible, unnamed.MutableIntState captureTarget, unnamed.MutableIntState captureName,
            unnamed.MutableIntState captureFlag, unnamed.MutableIntState sourceFile, unnamed.MutableIntState sourceUri,
            unnamed.MutableIntState sourceInput, unnamed.MutableIntState sourceDialogVisible, unnamed.AnimatedValue syncStatus,
            unnamed.AnimatedValue syncing, unnamed.FrameInput padding, unnamed.Composer composer, int changed) {
        renderContent((MutableValue) uiState, mainActivity, messageHost, scope, (LauncherHandle) openLauncher.getValue(),
                (LauncherHandle) pickLauncher.getValue(), (LauncherHandle) backupLauncher.getValue(), (LauncherHandle) settingsLauncher.getValue(),
                (LauncherHandle) attachLauncher.getValue(), (LauncherHandle) exportLauncher.getValue(), (LauncherHandle) shareLauncher.getValue(),
                (LauncherHandle) captureLauncher.getValue(), (MutableValue) setupValue, (MutableValue) setupDialogVisible, (MutableValue) openMode,
                (MutableValue) openPassword, (MutableValue) pickRequest, (MutableValue) backupPending, (MutableValue) codeInput,
                (MutableValue) codeError, (MutableValue) codeDialogVisible, (MutableValue) linkError, (MutableValue) linkInput,
                (MutableValue) linkDialogVisible, (MutableValue) captureTarget, (MutableValue) captureName, (MutableValue) captureFlag,
                (MutableValue) sourceFile, (MutableValue) sourceUri, (MutableValue) sourceInput, (MutableValue) sourceDialogVisible,
                syncStatus, syncing, (InsetPadding) padding, (UiComposer) composer, changed);
    }

    /**
     * renderContent calls this again at each decision instead of holding one snapshot, so every
     * check reads the state's current value. A value that is not a VaultUiState throws
     * ClassCastException.
     */
    public static final VaultUiState getUiState(MutableValue state) {
        return (VaultUiState) state.getValue();
    }

    /**
     * May return null, since casting null succeeds. The pending-prompt logic in renderContent
     * relies on that null to decide whether a source Uri has been chosen.
     */
    public static final Uri getUriState(MutableValue state) {
        return (Uri) state.getValue();
    }

    /**
     * Same rule as the Uri getter: a null File means no source file is set. renderContent's
     * sourceReady check treats null as "not provided".
     */
    public static final File getFileState(MutableValue state) {
        return (File) state.getValue();
    }

    /**
     * Reads setupDialogVisible in renderContent. Unboxing makes a null value throw
     * NullPointerException, so the state must always hold a Boolean. The four dialog getters have
     * the same body and differ only in the state the caller passes.
     */
    public static final boolean isFirstDialogShown(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Passed sourceDialogVisible by renderContent. Like the other dialog getters, it needs a
     * non-null Boolean in the state, or unboxing throws.
     */
    public static final boolean isSecondDialogShown(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Passed codeDialogVisible by renderContent. It is the first test in the code dialog's
     * condition, so a false value skips the overlay-depth checks entirely.
     */
    public static final boolean isThirdDialogShown(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Passed linkDialogVisible by renderContent. It gates the link dialog the same way the third
     * getter gates the code dialog.
     */
    public static final boolean isFourthDialogShown(MutableValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Takes an ObservedValue rather than a MutableValue because renderContent only reads the
     * syncing flag and never writes it. A null value still throws on unboxing.
     */
    public static final boolean isSyncing(ObservedValue state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Acts only on SEND intents whose MIME type reduces to text/plain. It builds a titled
     * SharedContent from the text and places it on the view model's state with a compare-and-set
     * loop. It then rewrites the intent into a bare MAIN intent so the same share is not picked up
     * again. Intents of any other kind are left untouched.
     */
    public final void handleSendIntent(Intent intent) {
        String type;
        String mimeType;
        // The type is normalized first and then trimmed, so stray surrounding whitespace does not
        // change the comparison. A null intent or a null type leaves mimeType null, which cannot
        // make isPlainText true.
        if (intent != null && (type = intent.getType()) != null) {
            mimeType = StringHelpers.trim(StringHelpers.normalizeMimeType(type)).toString();
        } else {
            mimeType = null;
        }
        boolean isPlainText = StringChecks.sameText(mimeType, "text/plain");
        // Both conditions must hold. With a null intent the action side compares null with the
        // SEND string and fails, so the method never touches a null intent below. Any other action
        // or type skips everything, including the cleanup.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND") && isPlainText) {
            // Read as a CharSequence so styled text is accepted too. toString below keeps only the
            // characters, not any spans.
            CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
            String text;
            if (charSequenceExtra != null) {
                text = charSequenceExtra.toString();
            } else {
                text = null;
            }
            // Starts empty so the link branch can leave it untouched when no host is found. The
            // blank check there then replaces it with the fallback title.
            String title = "";
            if (text == null) {
                text = "";
            }
            // Blank or missing text skips the state update entirely. Control still reaches the
            // intent cleanup at the end, so an empty share is consumed and not retried.
            if (!StringHelpers.isBlank(text)) {
                VaultViewModel viewModel = getViewModel();
                // The text is trimmed and then capped at 100000 characters. For example, a
                // 250000-character paste keeps only its first 100000; a shorter string is kept
                // whole.
                String trimmed = StringHelpers.trim(text).toString();
                String content;
                if (trimmed != null) {
                    content = StringHelpers.take(trimmed, 100000);
                } else {
                    content = null;
                }
                if (content == null) {
                    content = "";
                }
                // Checked again after trimming and capping, so only non-blank content ever reaches
                // the state.
                if (!StringHelpers.isBlank(content)) {
                    // Only content that begins with one of these two prefixes counts as a link.
                    // Text that merely contains a link after other words is treated as a note.
                    boolean isLink = StringChecks.startsWith(content, "https://", true)
                            || StringChecks.startsWith(content, "http://", true);
                    if (!isLink) {
                        // The first non-blank line becomes the note title.
                        LineIterator lines = new LineIterator(content);
                        // Pulls lines until one is non-blank or the iterator runs out; the loop
                        // leaves null when it runs out. For example, "\n  \nBuy milk\nEggs" yields
                        // "Buy milk".
                        Object line;
                        do {
                            if (!lines.hasNext()) {
                                line = null;
                                break;
                            }
                            line = lines.next();
                        } while (StringHelpers.isBlank((String) line));
                        String firstLine = (String) line;
                        if (firstLine != null) {
                            // The note title is the first non-blank line capped at 50 characters.
                            // If no line was found, the fixed "Shared Note" title is used instead.
                            title = StringHelpers.take(firstLine, 50);
                        } else {
                            title = "Shared Note";
                        }
                    } else {
                        Object host;
                        // Parsing or reading the host can throw. The throwable is wrapped in a
                        // FailureResult, so the next line can treat a failure exactly like a
                        // missing host.
                        try {
                            host = Uri.parse(content).getHost();
                        } catch (Throwable th) {
                            host = new FailureResult(th);
                        }
                        // A FailureResult becomes null. In that case title stays empty and the
                        // blank check below assigns "Shared Link".
                        String hostName = (String) (host instanceof FailureResult ? null : host);
                        if (hostName != null) {
                            title = hostName;
                        }
                        // Also covers a host that parses but is blank. Every link therefore ends
                        // up with a non-blank title.
                        if (StringHelpers.isBlank(title)) {
                            title = "Shared Link";
                        }
                    }
                    // The id comes from the view model's counter via incrementAndGet, so sharing
                    // identical text twice still produces two distinct SharedContent values.
                    // renderContent keys its shared-content dismiss handler on this object.
                    SharedContent shared = new SharedContent(viewModel.shareCounter.incrementAndGet(), isLink, title, content,
                            null, false);
                    StateFlowHolder state = viewModel.state;
                    // Each pass of the loop reads the current state and builds a copy that carries
                    // the new shared content, passing the remaining copy arguments as written. If
                    // another writer replaced the state between the read and compareAndSet, the
                    // attempt fails. The loop then rebuilds from the newer value, so that writer's
                    // change is kept, not overwritten.
                    Object value;
                    // Retry until the state update is applied atomically.
                    while (!state.compareAndSet(value = state.getValue(),
                            VaultUiState.copy((VaultUiState) value, false, false, null, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false,
                            0, null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L,
                            null, null, null, false, null, shared, null, null, null, null, false, null, null, null, null,
                            null, null, -1, -8388609, 7))) {}
                }
            }
            // Strips every payload extra and the clip data so the intent kept on the activity no
            // longer holds the shared text.
            intent.removeExtra("android.intent.extra.TEXT");
            intent.removeExtra("android.intent.extra.SUBJECT");
            intent.removeExtra("android.intent.extra.HTML_TEXT");
            intent.setClipData(null);
            // Once the action is MAIN and the type is null, calling handleSendIntent again on this
            // intent fails the SEND gate. For example, a later call reading getIntent does
            // nothing.
            intent.setAction("android.intent.action.MAIN");
            intent.setType(null);
            // Makes getIntent return the cleaned intent from now on. This matters for onNewIntent,
            // which stores the raw intent before calling this method.
            setIntent(intent);
        }
    }

    /**
     * Order matters: window styling and the secure flag come first, then the receiver, then share
     * handling, then the Compose host. The share is placed on the view model's state before the
     * first composition reads it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeImpl edgeToEdge;
        super.onCreate(bundle);
        // Both bar styles share one detector. The status bar gets 0 for both scrim colours, while
        // the navigation bar takes its light and dark scrims from SystemBarColors.
        DarkModeDetector detector = DarkModeDetector.defaultDetector;
        BarStyle statusBarStyle = new BarStyle(0, 0, detector);
        int lightScrim = SystemBarColors.lightScrim;
        int darkScrim = SystemBarColors.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, detector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // The detector runs once per bar against the decor view's resources. The two results are
        // passed to setUp in the same order as the two styles.
        boolean booleanValue = ((Boolean) detector.detect(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        boolean booleanValue2 = ((Boolean) detector.detect(resources2)).booleanValue();

        int sdkInt = Build.VERSION.SDK_INT;
        // The first matching API-level check wins. For example, SDK 29 picks the Api29 variant,
        // SDK 27 picks Api26 and SDK 24 picks the base variant. Each branch only picks the class;
        // all of them are configured through the same setUp and adjustCutoutMode calls.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else if (sdkInt >= 26) {
            edgeToEdge = new EdgeToEdgeApi26();
        } else {
            edgeToEdge = new EdgeToEdgeBase();
        }

        Window window = getWindow();

        // setUp receives both styles, the window, the decor view and both dark flags at once.
        // adjustCutoutMode is called right after on a fresh getWindow handle.
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        edgeToEdge.adjustCutoutMode(window2);
        // 8192 is the platform's FLAG_SECURE bit, passed as both the value and the mask. The
        // window is then kept out of screenshots, screen recording and non-secure displays.
        getWindow().setFlags(8192, 8192);
        // Listens only for the screen-off broadcast. What the receiver then does is defined by
        // ActivityReceiver.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        ActivityReceiver screenOffReceiver = this.screenOffReceiver;
        // SDK 33 and above register through ReceiverCompat. Lower levels call registerReceiver
        // with the permission string from Permissions and a null handler, which the platform runs
        // on the main thread. The two lower branches make identical calls.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.register(this, screenOffReceiver, intentFilter);
        } else if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(screenOffReceiver, intentFilter, Permissions.receiverPermission(this), null);
        } else {
            registerReceiver(screenOffReceiver, intentFilter, Permissions.receiverPermission(this), null);
        }
        // A non-null bundle means the activity is being recreated from saved state. Skipping the
        // share then avoids building a second SharedContent for an intent that was already handled
        // before recreation.
        if (bundle == null) {
            handleSendIntent(getIntent());
        }
        // The block wraps ActivityContent with a fixed key and the true flag as passed. The same
        // block is installed whether an existing host is reused or a new one is created.
        ActivityContent content = new ActivityContent(this, 17);
        ComposableBlock block = new ComposableBlock(1147059140, content, true);
        // Looks at the first child of the window's content frame. If a ComposeHostView is already
        // there, it is reused: its content is replaced and the method returns early, so the owner
        // tags and setContentView run only for a new host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(block);
            return;
        }
        // Both paths clear the parent composition context before setting content. The host
        // therefore composes without a parent composition in either case.
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(block);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when the lookup finds none, so an
        // owner already set is never replaced. All three are in place before setContentView
        // attaches the host.
        if (LifecycleOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The host is attached with the shared default layout params. This is the step that puts
        // the composition into the view hierarchy.
        setContentView(hostView, ComposeViewDefaults.layoutParams);
    }

    /**
     * super runs first. Any throwable from unregistering is discarded, for example the
     * IllegalArgumentException the platform throws for a receiver that is not registered, so
     * destruction always completes.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(this.screenOffReceiver);
        } catch (Throwable unused) {
        }
    }

    /**
     * The new intent is stored before handling it, so getIntent already returns it.
     * handleSendIntent then rewrites that same object. Unlike onCreate, there is no saved-state
     * guard, so every delivered intent is examined.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleSendIntent(intent);
    }

    /**
     * Refreshes the view model each time the activity comes to the foreground. Any throwable is
     * dropped so a failed refresh cannot stop onResume from returning.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            getViewModel().refresh();
        } catch (Throwable unused) {
        }
    }

    /**
     * Opens the picked Uri and hands the stream and the password to the view model's restore. If
     * the stream cannot be obtained, the password is zero-filled at once and a message is posted
     * through the scope. In both cases the caller must not reuse the array.
     */
    public static final void importFromUri(MainActivity mainActivity, TaskScope scope, MessageHost messageHost, Uri uri,
            char[] password) {
        Object result;
        try {
            // openInputStream may throw or return null. Either way inputStream ends up null below,
            // because a FailureResult is mapped to null.
            result = mainActivity.getContentResolver().openInputStream(uri);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        InputStream inputStream = (InputStream) (result instanceof FailureResult ? null : result);
        if (inputStream != null) {
            // On success the array is handed to restore together with a PasswordCleanup built on
            // the same array. This method does not wipe it on this path; the cleanup object goes
            // with it.
            mainActivity.getViewModel().restore(inputStream, password, new PasswordCleanup(password, 0));
        } else {
            // Zero-filled before the message is launched, so the password is cleared even if
            // launching or showing the message fails.
            Arrays.fill(password, '\0');
            CoroutineLaunch.launch(scope, null, null, new HostMessages(messageHost, null, 14), 3);
        }
    }

    /**
     * Same contract as importFromUri but for a local File. The stream, the password, this
     * activity, the file and the state holder all go to MultiCaptureCallbacks, which restore
     * receives as its completion handler.
     */
    public static final void decryptFile(MainActivity mainActivity, TaskScope scope, MutableValue state,
            MessageHost messageHost, File file, char[] password) {
        try {
            // The try covers opening the file and the synchronous part of restore. A
            // FileNotFoundException or anything restore throws directly ends in the same catch,
            // which wipes the password and posts the failure message.
            FileInputStream fileInputStream = new FileInputStream(file);
            mainActivity.getViewModel().restore(fileInputStream, password,
                    new MultiCaptureCallbacks(password, mainActivity, file, fileInputStream, state));
            return;
        } catch (Exception e) {
            Arrays.fill(password, '\0');
            CoroutineLaunch.launch(scope, null, null, new HostMessages(messageHost, null, 13), 3);
            return;
        }
    }

    /**
     * Runs in three phases. A remembered effect reacts to the state's message and error texts. A
     * single box node fills the padding and holds the screen for the current state. After the
     * node, a sequence of dialogs is emitted as siblings, each in its own group, or in the shared
     * empty group when hidden. Every remembered callback is read in a fixed order, so reordering
     * or conditionally skipping any rememberedValue call shifts the slots of everything after it.
     */
    public static final void renderContent(
            MutableValue uiState,
            MainActivity mainActivity,
            MessageHost messageHost,
            TaskScope scope,
            LauncherHandle openLauncher,
            LauncherHandle pickLauncher,
            LauncherHandle backupLauncher,
            LauncherHandle settingsLauncher,
            LauncherHandle attachLauncher,
            LauncherHandle exportLauncher,
            LauncherHandle shareLauncher,
            LauncherHandle captureLauncher,
            MutableValue setupValue,
            MutableValue setupDialogVisible,
            MutableValue openMode,
            MutableValue openPassword,
            MutableValue pickRequest,
            MutableValue backupPending,
            MutableValue codeInput,
            MutableValue codeError,
            MutableValue codeDialogVisible,
            MutableValue linkError,
            MutableValue linkInput,
            MutableValue linkDialogVisible,
            MutableValue captureTarget,
            MutableValue captureName,
            MutableValue captureFlag,
            MutableValue sourceFile,
            MutableValue sourceUri,
            MutableValue sourceInput,
            MutableValue sourceDialogVisible,
            ObservedValue syncStatus,
            ObservedValue syncing,
            InsetPadding padding,
            UiComposer composer,
            int changed) {
        // If the caller left the padding bits clear, they are filled from the composer: 4 if
        // padding changed, 2 if not. For example, changed 16 with unchanged padding gives dirty
        // 18. Changed 16 with new padding gives 20.
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // Skipping needs the masked bits to equal 18 and the composer to allow it. 18 & 19 is 18,
        // so the body is skipped. 20 & 19 is 16, so the body runs. Bit 16 must come from the
        // caller; with changed 0 the result is 2 and the body always runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both texts are read fresh from the state and passed to launchedEffect with the
            // effect object. They are read here so the effect call sees the current pair on every
            // pass.
            String message = getUiState(uiState).getMessage();
            String errorMessage = getUiState(uiState).getErrorMessage();
            // The non-short-circuit | makes both checks run every time. Each check reads and
            // updates its own composer slot, so skipping one would misalign every later slot. The
            // same pattern is used for every callback below.
            boolean effectChanged = composer.changed(uiState) | composer.changedInstance(mainActivity);
            Object effectSlot = composer.rememberedValue();
            // The sentinel a slot holds before anything was stored. Seeing it means this call site
            // is composing for the first time, so the value must be created even if nothing is
            // reported as changed.
            EmptyValue empty = ComposerValues.empty;
            if (effectChanged || effectSlot == empty) {
                MessageEffects messageEffects = new MessageEffects(mainActivity, messageHost, uiState, null, 18);
                composer.updateRememberedValue(messageEffects);
                effectSlot = messageEffects;
            }
            EffectComposables.launchedEffect(message, errorMessage, (PairAction) effectSlot, composer);
            UiModifier modifier = b.g(c.c(), padding);
            MeasurePolicyHandle measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            // Captures the key hash and the current locals before the node starts. They are
            // written into the node below, along with the measure policy and the modifier.
            int keyHash = ScreenComposables.currentKeyHash(composer);
            LocalsMap locals = composer.getCurrentLocals();
            UiModifier materialized = UiComposables.materializeModifier(composer, modifier);
            NodeFactory nodeFactory = UiNodeOps.nodeFactory();
            // Between here and endNode every emitted child belongs to this box. On first
            // composition the node is created from the factory; on later passes the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeComposables.setNodeValue(composer, UiNodeOps.setMeasurePolicy(), measurePolicy);
            NodeComposables.setNodeValue(composer, UiNodeOps.setLocals(), locals);
            KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node is not updated again.
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeComposables.setNodeValue(composer, UiNodeOps.setModifier(), materialized);
            // The three top-level branches each open a replace group with its own key. Moving from
            // setup to unlock, or from unlock to unlocked, discards the old branch's slots instead
            // of reading them with the wrong layout.
            if (!getUiState(uiState).hasVault) {
                composer.startReplaceGroup(-750131353);
                boolean isBusy = getUiState(uiState).isBusy;
                StatusNotice notice = getUiState(uiState).notice;
                // This callback depends only on the activity instance, so it is rebuilt only when
                // a different activity is passed in. Otherwise the slot's existing object is
                // reused.
                boolean onCreateChanged = composer.changedInstance(mainActivity);
                Object onCreateSlot = composer.rememberedValue();
                if (onCreateChanged || onCreateSlot == empty) {
                    onCreateSlot = new ActivityContent(mainActivity, 14);
                    composer.updateRememberedValue(onCreateSlot);
                }
                PairAction onCreate = (PairAction) onCreateSlot;
                boolean onRestoreChanged = composer.changedInstance(mainActivity);
                Object onRestoreSlot = composer.rememberedValue();
                if (onRestoreChanged || onRestoreSlot == empty) {
                    onRestoreSlot = new ActivityContent(mainActivity, 0);
                    composer.updateRememberedValue(onRestoreSlot);
                }
                PairAction onRestore = (PairAction) onRestoreSlot;
                // Built only on first composition, with no change check. It captures just the two
                // MutableValue holders, which stay the same objects across passes.
                Object onImportSlot = composer.rememberedValue();
                if (onImportSlot == empty) {
                    onImportSlot = new FlagToggles(setupValue, setupDialogVisible, 0);
                    composer.updateRememberedValue(onImportSlot);
                }
                Action onImport = (Action) onImportSlot;
                boolean onHelpChanged = composer.changedInstance(mainActivity);
                Object onHelpSlot = composer.rememberedValue();
                if (onHelpChanged || onHelpSlot == empty) {
                    onHelpSlot = new ActivityActions(mainActivity, 6);
                    composer.updateRememberedValue(onHelpSlot);
                }
                // The setup screen gets the busy flag, the notice and four callbacks. The trailing
                // integer is passed as given.
                AuthComposables.setupScreen(isBusy, notice, onCreate, onRestore, onImport, (Action) onHelpSlot, composer,
                        24576);
                composer.endReplaceGroup();
            } else if (!getUiState(uiState).isUnlocked()) {
                composer.startReplaceGroup(-748954624);
                boolean isBusy = getUiState(uiState).isBusy;
                // Biometric unlock is offered only when both checks pass. isReady is called with
                // null, and its result only matters when isAvailable is true, because of
                // short-circuiting.
                boolean biometricReady = BiometricSupport.isAvailable(mainActivity) && BiometricSupport.isReady(null);
                int failedAttempts = getUiState(uiState).getFailedAttempts();
                boolean onUnlockChanged = composer.changedInstance(mainActivity);
                Object onUnlockSlot = composer.rememberedValue();
                if (onUnlockChanged || onUnlockSlot == empty) {
                    onUnlockSlot = new ActivityContent(mainActivity, 3);
                    composer.updateRememberedValue(onUnlockSlot);
                }
                PairAction onUnlock = (PairAction) onUnlockSlot;
                // Rebuilt when uiState, the scope or the activity changes. The ScopedLaunches
                // object captures all three plus the message host, so a stale scope is never kept.
                boolean onBiometricChanged = composer.changed(uiState) | composer.changedInstance(scope)
                        | composer.changedInstance(mainActivity);
                Object onBiometricSlot = composer.rememberedValue();
                if (onBiometricChanged || onBiometricSlot == empty) {
                    ScopedLaunches scopedLaunch = new ScopedLaunches(scope, mainActivity, uiState, messageHost, 2);
                    composer.updateRememberedValue(scopedLaunch);
                    onBiometricSlot = scopedLaunch;
                }
                AuthComposables.unlockScreen(isBusy, biometricReady, failedAttempts, onUnlock, (Action) onBiometricSlot,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-742226384);
                // Back is handled here when an overlay is open, or when the screen is neither Home
                // nor Detail. For example, Home with no overlay gives false, and back passes to
                // whatever handles it next. Settings gives true.
                boolean backEnabled = getUiState(uiState).getOverlayMode() != OverlayMode.NONE
                        || !(getUiState(uiState).screen instanceof HomeScreen)
                        && !(getUiState(uiState).screen instanceof DetailScreen);
                boolean onBackChanged = composer.changedInstance(mainActivity);
                Object onBackSlot = composer.rememberedValue();
                if (onBackChanged || onBackSlot == empty) {
                    onBackSlot = new ActivityActions(mainActivity, 15);
                    composer.updateRememberedValue(onBackSlot);
                }
                // Emitted before the screen content on every unlocked pass. Its enabled flag
                // therefore tracks the state in the same composition.
                DialogComposables.backHandler(backEnabled, (Action) onBackSlot, composer, 0);
                Screen screen = getUiState(uiState).screen;
                // Each screen type gets its own replace group key, so switching screens drops the
                // previous screen's remembered callbacks.
                if (screen instanceof DetailScreen) {
                    composer.startReplaceGroup(-742784012);
                    DetailScreen detailScreen = (DetailScreen) screen;
                    String title = detailScreen.getTitle();
                    VaultUiState state = getUiState(uiState);
                    // Also keyed on the screen itself, because the handlers capture the
                    // DetailScreen. Moving from one detail screen to another rebuilds them with
                    // the new one.
                    boolean contentChanged = composer.changedInstance(mainActivity) | composer.changed(screen)
                            | composer.changedInstance(scope);
                    Object contentSlot = composer.rememberedValue();
                    if (contentChanged || contentSlot == empty) {
                        CapturedHandlers handlers = new CapturedHandlers(mainActivity, detailScreen, scope, messageHost, 5);
                        composer.updateRememberedValue(handlers);
                        contentSlot = handlers;
                    }
                    PairAction content = (PairAction) contentSlot;
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new ActivityHandlers(mainActivity, 27);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    // The close action captures detailScreen too, so it is keyed on the screen as
                    // well as the activity.
                    boolean onCloseChanged = composer.changedInstance(mainActivity) | composer.changed(screen);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new DetailActions(2, mainActivity, detailScreen);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    ItemComposables.detailScreen(title, state, content, onSelect, (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen instanceof EditScreen) {
                    // Five callbacks, each depending only on the activity. They are created once
                    // per activity and reused while the edit screen stays open.
                    composer.startReplaceGroup(-740860648);
                    String title = ((EditScreen) screen).getTitle();
                    VaultUiState state = getUiState(uiState);
                    boolean onSaveChanged = composer.changedInstance(mainActivity);
                    Object onSaveSlot = composer.rememberedValue();
                    if (onSaveChanged || onSaveSlot == empty) {
                        onSaveSlot = new TabHandlers(mainActivity, 4);
                        composer.updateRememberedValue(onSaveSlot);
                    }
                    ValueAction onSave = (ValueAction) onSaveSlot;
                    boolean onDeleteChanged = composer.changedInstance(mainActivity);
                    Object onDeleteSlot = composer.rememberedValue();
                    if (onDeleteChanged || onDeleteSlot == empty) {
                        onDeleteSlot = new TabHandlers(mainActivity, 10);
                        composer.updateRememberedValue(onDeleteSlot);
                    }
                    ValueAction onDelete = (ValueAction) onDeleteSlot;
                    boolean headerChanged = composer.changedInstance(mainActivity);
                    Object headerSlot = composer.rememberedValue();
                    if (headerChanged || headerSlot == empty) {
                        headerSlot = new ActivityContent(mainActivity, 22);
                        composer.updateRememberedValue(headerSlot);
                    }
                    PairAction headerContent = (PairAction) headerSlot;
                    boolean footerChanged = composer.changedInstance(mainActivity);
                    Object footerSlot = composer.rememberedValue();
                    if (footerChanged || footerSlot == empty) {
                        footerSlot = new ActivityContent(mainActivity, 23);
                        composer.updateRememberedValue(footerSlot);
                    }
                    PairAction footerContent = (PairAction) footerSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new DismissActions(mainActivity, 1);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    EditorComposables.editScreen(title, state, onSave, onDelete, headerContent, footerContent,
                            (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen instanceof CollectionScreen) {
                    // The list is taken from collectionItems on each pass and the view model is
                    // passed directly. The screen therefore always gets the current list, while
                    // the callbacks are remembered.
                    composer.startReplaceGroup(-739998476);
                    String title = ((CollectionScreen) screen).getTitle();
                    VaultViewModel viewModel = mainActivity.getViewModel();
                    List items = getUiState(uiState).collectionItems;
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new TabHandlers(mainActivity, 15);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new DismissActions(mainActivity, 3);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    ItemComposables.collectionScreen(title, viewModel, items, onSelect, (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen instanceof GroupScreen) {
                    // Same shape as the collection branch, but reads groupItems and hands them to
                    // the group screen.
                    composer.startReplaceGroup(-739405539);
                    String title = ((GroupScreen) screen).getTitle();
                    VaultViewModel viewModel = mainActivity.getViewModel();
                    List items = getUiState(uiState).groupItems;
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new TabHandlers(mainActivity, 16);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new DismissActions(mainActivity, 4);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    ListComposables.groupScreen(title, viewModel, items, onSelect, (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen instanceof InfoScreen) {
                    // Reads the title from the InfoScreen and passes the whole state. Both
                    // callbacks depend only on the activity.
                    composer.startReplaceGroup(-738797784);
                    String title = ((InfoScreen) screen).getTitle();
                    VaultUiState state = getUiState(uiState);
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new ActivityHandlers(mainActivity, 0);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new ActivityActions(mainActivity, 0);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    ScreenComposables.infoScreen(title, state, onSelect, (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen instanceof OptionsScreen) {
                    // The options screen has no title. It takes the full state plus select, toggle
                    // and close callbacks.
                    composer.startReplaceGroup(-738285106);
                    VaultUiState state = getUiState(uiState);
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new ActivityHandlers(mainActivity, 1);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    boolean onToggleChanged = composer.changedInstance(mainActivity);
                    Object onToggleSlot = composer.rememberedValue();
                    if (onToggleChanged || onToggleSlot == empty) {
                        onToggleSlot = new ActivityHandlers(mainActivity, 2);
                        composer.updateRememberedValue(onToggleSlot);
                    }
                    ValueAction onToggle = (ValueAction) onToggleSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new ActivityActions(mainActivity, 1);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    ScreenComposables.optionsScreen(state, onSelect, onToggle, (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (!(screen instanceof PrimaryModeScreen) && !(screen instanceof SecondaryModeScreen)) {
                    if (screen instanceof TertiaryModeScreen) {
                        // Uses the same modeScreen as the primary and secondary screens, with mode
                        // 2. The integer argument passed at the end differs from theirs.
                        composer.startReplaceGroup(-736777638);
                        VaultUiState state = getUiState(uiState);
                        boolean itemContentChanged = composer.changedInstance(mainActivity);
                        Object itemContentSlot = composer.rememberedValue();
                        if (itemContentChanged || itemContentSlot == empty) {
                            itemContentSlot = new ActivityContent(mainActivity, 2);
                            composer.updateRememberedValue(itemContentSlot);
                        }
                        PairAction itemContent = (PairAction) itemContentSlot;
                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                        Object onSelectSlot = composer.rememberedValue();
                        if (onSelectChanged || onSelectSlot == empty) {
                            onSelectSlot = new ActivityHandlers(mainActivity, 6);
                            composer.updateRememberedValue(onSelectSlot);
                        }
                        ValueAction onSelect = (ValueAction) onSelectSlot;
                        boolean onRemoveChanged = composer.changedInstance(mainActivity);
                        Object onRemoveSlot = composer.rememberedValue();
                        if (onRemoveChanged || onRemoveSlot == empty) {
                            onRemoveSlot = new ActivityHandlers(mainActivity, 7);
                            composer.updateRememberedValue(onRemoveSlot);
                        }
                        ValueAction onRemove = (ValueAction) onRemoveSlot;
                        boolean onToggleChanged = composer.changedInstance(mainActivity);
                        Object onToggleSlot = composer.rememberedValue();
                        if (onToggleChanged || onToggleSlot == empty) {
                            onToggleSlot = new ActivityHandlers(mainActivity, 8);
                            composer.updateRememberedValue(onToggleSlot);
                        }
                        ValueAction onToggle = (ValueAction) onToggleSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 3);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        NodeComposables.modeScreen(state, 2, itemContent, onSelect, onRemove, onToggle,
                                (Action) onCloseSlot, composer, 48);
                        composer.endReplaceGroup();
                    } else if (screen instanceof TransferScreen) {
                        composer.startReplaceGroup(-735878452);
                        VaultUiState state = getUiState(uiState);
                        // Launcher-driven callbacks are also keyed on their launcher handle. A new
                        // handle replaces the callback that would otherwise still use the old
                        // launcher.
                        boolean onOpenChanged = composer.changedInstance(mainActivity)
                                | composer.changedInstance(openLauncher);
                        Object onOpenSlot = composer.rememberedValue();
                        if (onOpenChanged || onOpenSlot == empty) {
                            CapturedHandlers handlers = new CapturedHandlers(mainActivity, openLauncher, openMode,
                                    openPassword, 3);
                            composer.updateRememberedValue(handlers);
                            onOpenSlot = handlers;
                        }
                        PairAction onOpen = (PairAction) onOpenSlot;
                        boolean onPickChanged = composer.changedInstance(mainActivity)
                                | composer.changedInstance(pickLauncher);
                        Object onPickSlot = composer.rememberedValue();
                        if (onPickChanged || onPickSlot == empty) {
                            onPickSlot = new PickerHandlers(mainActivity, pickLauncher, pickRequest, 1);
                            composer.updateRememberedValue(onPickSlot);
                        }
                        ValueAction onPick = (ValueAction) onPickSlot;
                        // Export captures the scope and the message host. It is rebuilt when the
                        // activity or the scope changes.
                        boolean onExportChanged = composer.changedInstance(mainActivity) | composer.changedInstance(scope);
                        Object onExportSlot = composer.rememberedValue();
                        if (onExportChanged || onExportSlot == empty) {
                            onExportSlot = new ScopedHandlers(mainActivity, scope, messageHost, 0);
                            composer.updateRememberedValue(onExportSlot);
                        }
                        ValueAction onExport = (ValueAction) onExportSlot;
                        boolean onClearChanged = composer.changedInstance(mainActivity);
                        Object onClearSlot = composer.rememberedValue();
                        if (onClearChanged || onClearSlot == empty) {
                            onClearSlot = new ActivityActions(mainActivity, 4);
                            composer.updateRememberedValue(onClearSlot);
                        }
                        Action onClear = (Action) onClearSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 5);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        EffectComposables.transferScreen(state, onOpen, onPick, onExport, onClear, (Action) onCloseSlot,
                                composer, 0);
                        composer.endReplaceGroup();
                    } else if (screen instanceof CloudBackupScreen) {
                        composer.startReplaceGroup(-732996847);
                        // onPicked reads uiState and the backup launcher as well as the activity.
                        // Any of the three changing rebuilds it, and every callback keyed on
                        // onPicked below then rebuilds too.
                        boolean onPickedChanged = composer.changedInstance(mainActivity) | composer.changed(uiState)
                                | composer.changedInstance(backupLauncher);
                        Object onPickedSlot = composer.rememberedValue();
                        if (onPickedChanged || onPickedSlot == empty) {
                            onPickedSlot = new PickResultHandlers(mainActivity, backupLauncher, uiState, backupPending, 0);
                            composer.updateRememberedValue(onPickedSlot);
                        }
                        ValueAction onPicked = (ValueAction) onPickedSlot;
                        VaultUiState state = getUiState(uiState);
                        // Computed from a fixed literal: the string must be non-blank and end with
                        // the client suffix. The value is therefore the same on every pass.
                        boolean clientConfigured = !StringHelpers.isBlank("YOUR_CLIENT_ID.apps.googleusercontent.com")
                                && StringChecks.endsWith("YOUR_CLIENT_ID.apps.googleusercontent.com",
                                ".apps.googleusercontent.com");
                        // The connect action captures scope, activity, uiState, the message host,
                        // backupPending and the launcher. All four changeable inputs are checked
                        // so none is kept stale.
                        boolean onConnectChanged = composer.changed(uiState) | composer.changedInstance(scope)
                                | composer.changedInstance(mainActivity) | composer.changedInstance(backupLauncher);
                        Object onConnectSlot = composer.rememberedValue();
                        if (onConnectChanged || onConnectSlot == empty) {
                            BackupStartAction startAction = new BackupStartAction(scope, mainActivity, uiState, messageHost,
                                    backupPending, backupLauncher);
                            composer.updateRememberedValue(startAction);
                            onConnectSlot = startAction;
                        }
                        Action onConnect = (Action) onConnectSlot;
                        boolean onDisconnectChanged = composer.changedInstance(mainActivity)
                                | composer.changedInstance(scope);
                        Object onDisconnectSlot = composer.rememberedValue();
                        if (onDisconnectChanged || onDisconnectSlot == empty) {
                            onDisconnectSlot = new ScopedActions(mainActivity, scope, messageHost);
                            composer.updateRememberedValue(onDisconnectSlot);
                        }
                        Action onDisconnect = (Action) onDisconnectSlot;
                        // Uses changed on onPicked rather than changedInstance, so a new onPicked
                        // object rebuilds this handler. It also captures the three code-dialog
                        // state holders that the code dialog below reads.
                        boolean onSubmitCodeChanged = composer.changedInstance(mainActivity) | composer.changed(onPicked)
                                | composer.changedInstance(scope);
                        Object onSubmitCodeSlot = composer.rememberedValue();
                        if (onSubmitCodeChanged || onSubmitCodeSlot == empty) {
                            onSubmitCodeSlot = new CodeSubmitHandler(mainActivity, onPicked, scope, messageHost, codeInput,
                                    codeError, codeDialogVisible);
                            composer.updateRememberedValue(onSubmitCodeSlot);
                        }
                        ValueAction onSubmitCode = (ValueAction) onSubmitCodeSlot;
                        boolean onRestoreChanged = composer.changedInstance(mainActivity) | composer.changed(onPicked)
                                | composer.changedInstance(scope);
                        Object onRestoreSlot = composer.rememberedValue();
                        if (onRestoreChanged || onRestoreSlot == empty) {
                            CapturedHandlers handlers = new CapturedHandlers(mainActivity, onPicked, scope, messageHost, 4);
                            composer.updateRememberedValue(handlers);
                            onRestoreSlot = handlers;
                        }
                        PairAction onRestore = (PairAction) onRestoreSlot;
                        boolean onRenameChanged = composer.changedInstance(mainActivity);
                        Object onRenameSlot = composer.rememberedValue();
                        if (onRenameChanged || onRenameSlot == empty) {
                            onRenameSlot = new ActivityHandlers(mainActivity, 9);
                            composer.updateRememberedValue(onRenameSlot);
                        }
                        ValueAction onRename = (ValueAction) onRenameSlot;
                        boolean onDeleteChanged = composer.changedInstance(mainActivity);
                        Object onDeleteSlot = composer.rememberedValue();
                        if (onDeleteChanged || onDeleteSlot == empty) {
                            onDeleteSlot = new ActivityHandlers(mainActivity, 10);
                            composer.updateRememberedValue(onDeleteSlot);
                        }
                        ValueAction onDelete = (ValueAction) onDeleteSlot;
                        boolean onForwardChanged = composer.changedInstance(mainActivity) | composer.changed(onPicked);
                        Object onForwardSlot = composer.rememberedValue();
                        if (onForwardChanged || onForwardSlot == empty) {
                            onForwardSlot = new ForwardHandlers(2, mainActivity, onPicked);
                            composer.updateRememberedValue(onForwardSlot);
                        }
                        ValueAction onForward = (ValueAction) onForwardSlot;
                        // Created only on first composition, with no change check. It captures
                        // only the link error, link input and link dialog holders, which stay the
                        // same objects.
                        Object onLinkSlot = composer.rememberedValue();
                        if (onLinkSlot == empty) {
                            onLinkSlot = new LinkStateHandlers(linkError, linkInput, linkDialogVisible, 2);
                            composer.updateRememberedValue(onLinkSlot);
                        }
                        ValueAction onLink = (ValueAction) onLinkSlot;
                        boolean onUploadChanged = composer.changedInstance(mainActivity) | composer.changedInstance(scope);
                        Object onUploadSlot = composer.rememberedValue();
                        if (onUploadChanged || onUploadSlot == empty) {
                            onUploadSlot = new ScopedContent(mainActivity, scope, messageHost, 0);
                            composer.updateRememberedValue(onUploadSlot);
                        }
                        PairAction onUpload = (PairAction) onUploadSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 7);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        // The cloud backup screen gets the state, the fixed configuration flag and
                        // twelve callbacks, with the trailing flag value as given.
                        BackupComposables.cloudBackupScreen(state, clientConfigured, onConnect, onDisconnect, onSubmitCode,
                                onRestore, onRename, onDelete, onForward, onLink, onUpload, (Action) onCloseSlot, composer,
                                805306368);
                        composer.endReplaceGroup();
                    } else if (screen instanceof AccountScreen) {
                        composer.startReplaceGroup(-723309719);
                        VaultUiState state = getUiState(uiState);
                        boolean onEditChanged = composer.changedInstance(mainActivity);
                        Object onEditSlot = composer.rememberedValue();
                        if (onEditChanged || onEditSlot == empty) {
                            onEditSlot = new ActivityHandlers(mainActivity, 11);
                            composer.updateRememberedValue(onEditSlot);
                        }
                        ValueAction onEdit = (ValueAction) onEditSlot;
                        boolean onToggleChanged = composer.changedInstance(mainActivity);
                        Object onToggleSlot = composer.rememberedValue();
                        if (onToggleChanged || onToggleSlot == empty) {
                            onToggleSlot = new ActivityHandlers(mainActivity, 12);
                            composer.updateRememberedValue(onToggleSlot);
                        }
                        ValueAction onToggle = (ValueAction) onToggleSlot;
                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                        Object onSelectSlot = composer.rememberedValue();
                        if (onSelectChanged || onSelectSlot == empty) {
                            onSelectSlot = new ActivityHandlers(mainActivity, 13);
                            composer.updateRememberedValue(onSelectSlot);
                        }
                        ValueAction onSelect = (ValueAction) onSelectSlot;
                        boolean onRemoveChanged = composer.changedInstance(mainActivity);
                        Object onRemoveSlot = composer.rememberedValue();
                        if (onRemoveChanged || onRemoveSlot == empty) {
                            onRemoveSlot = new ActivityHandlers(mainActivity, 14);
                            composer.updateRememberedValue(onRemoveSlot);
                        }
                        ValueAction onRemove = (ValueAction) onRemoveSlot;
                        // Checks the scope before the activity. The order of changed calls is part
                        // of the slot layout and must stay the same on every pass.
                        boolean onConfirmChanged = composer.changedInstance(scope) | composer.changedInstance(mainActivity);
                        Object onConfirmSlot = composer.rememberedValue();
                        if (onConfirmChanged || onConfirmSlot == empty) {
                            onConfirmSlot = new ScopedActions(scope, mainActivity, messageHost);
                            composer.updateRememberedValue(onConfirmSlot);
                        }
                        Action onConfirm = (Action) onConfirmSlot;
                        boolean onCancelChanged = composer.changedInstance(mainActivity);
                        Object onCancelSlot = composer.rememberedValue();
                        if (onCancelChanged || onCancelSlot == empty) {
                            onCancelSlot = new ActivityActions(mainActivity, 8);
                            composer.updateRememberedValue(onCancelSlot);
                        }
                        Action onCancel = (Action) onCancelSlot;
                        boolean onSubmitChanged = composer.changedInstance(mainActivity) | composer.changedInstance(scope);
                        Object onSubmitSlot = composer.rememberedValue();
                        if (onSubmitChanged || onSubmitSlot == empty) {
                            onSubmitSlot = new ScopedContent(mainActivity, scope, messageHost, 1);
                            composer.updateRememberedValue(onSubmitSlot);
                        }
                        PairAction onSubmit = (PairAction) onSubmitSlot;
                        boolean onLaunchChanged = composer.changedInstance(mainActivity) | composer.changedInstance(scope);
                        Object onLaunchSlot = composer.rememberedValue();
                        if (onLaunchChanged || onLaunchSlot == empty) {
                            onLaunchSlot = new ScopedHandlers(mainActivity, scope, messageHost, 1);
                            composer.updateRememberedValue(onLaunchSlot);
                        }
                        ValueAction onLaunch = (ValueAction) onLaunchSlot;
                        boolean onResultChanged = composer.changedInstance(mainActivity);
                        Object onResultSlot = composer.rememberedValue();
                        if (onResultChanged || onResultSlot == empty) {
                            // The three-argument result handler depends only on the activity. It
                            // is passed as the TripleAction expected by accountScreen.
                            onResultSlot = new ActivityTriHandlers(3, mainActivity);
                            composer.updateRememberedValue(onResultSlot);
                        }
                        TripleAction onResult = (TripleAction) onResultSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 9);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        ScreenComposables.accountScreen(state, onEdit, onToggle, onSelect, onRemove, onConfirm, onCancel,
                                onSubmit, onLaunch, onResult, (Action) onCloseSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else if (screen instanceof SettingsRoute) {
                        composer.startReplaceGroup(-715422885);
                        // The settings source is fetched from the view model on every pass. The
                        // remaining settings values are read from the state one by one, next to
                        // the callbacks that change them.
                        SettingsSource settings = mainActivity.getViewModel().getSettingsSource();
                        boolean onRefreshChanged = composer.changedInstance(mainActivity);
                        Object onRefreshSlot = composer.rememberedValue();
                        if (onRefreshChanged || onRefreshSlot == empty) {
                            onRefreshSlot = new ActivityActions(mainActivity, 10);
                            composer.updateRememberedValue(onRefreshSlot);
                        }
                        Action onRefresh = (Action) onRefreshSlot;
                        boolean onSyncToggleChanged = composer.changedInstance(mainActivity);
                        Object onSyncToggleSlot = composer.rememberedValue();
                        if (onSyncToggleChanged || onSyncToggleSlot == empty) {
                            onSyncToggleSlot = new ActivityHandlers(mainActivity, 15);
                            composer.updateRememberedValue(onSyncToggleSlot);
                        }
                        ValueAction onSyncToggle = (ValueAction) onSyncToggleSlot;
                        boolean syncEnabled = getUiState(uiState).cloudSyncEnabled;
                        boolean onGridToggleChanged = composer.changedInstance(mainActivity);
                        Object onGridToggleSlot = composer.rememberedValue();
                        if (onGridToggleChanged || onGridToggleSlot == empty) {
                            onGridToggleSlot = new ActivityHandlers(mainActivity, 16);
                            composer.updateRememberedValue(onGridToggleSlot);
                        }
                        ValueAction onGridToggle = (ValueAction) onGridToggleSlot;
                        boolean gridView = getUiState(uiState).gridView;
                        boolean showThumbnails = getUiState(uiState).showThumbnails;
                        // The backup flag and count come from methods on the state rather than
                        // fields, and both are computed on each pass.
                        boolean hasBackup = getUiState(uiState).hasBackup();
                        int backupCount = getUiState(uiState).backupCount();
                        boolean onThumbnailToggleChanged = composer.changedInstance(mainActivity);
                        Object onThumbnailToggleSlot = composer.rememberedValue();
                        if (onThumbnailToggleChanged || onThumbnailToggleSlot == empty) {
                            onThumbnailToggleSlot = new ActivityHandlers(mainActivity, 17);
                            composer.updateRememberedValue(onThumbnailToggleSlot);
                        }
                        ValueAction onThumbnailToggle = (ValueAction) onThumbnailToggleSlot;
                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                        Object onSelectSlot = composer.rememberedValue();
                        if (onSelectChanged || onSelectSlot == empty) {
                            onSelectSlot = new ActivityHandlers(mainActivity, 18);
                            composer.updateRememberedValue(onSelectSlot);
                        }
                        ValueAction onSelect = (ValueAction) onSelectSlot;
                        boolean onClearChanged = composer.changedInstance(mainActivity);
                        Object onClearSlot = composer.rememberedValue();
                        if (onClearChanged || onClearSlot == empty) {
                            onClearSlot = new ActivityActions(mainActivity, 11);
                            composer.updateRememberedValue(onClearSlot);
                        }
                        Action onClear = (Action) onClearSlot;
                        // The launcher callback is keyed on the activity, the settings launcher
                        // and the scope, matching the four objects ScopedLaunches captures.
                        boolean onLaunchChanged = composer.changedInstance(mainActivity)
                                | composer.changedInstance(settingsLauncher) | composer.changedInstance(scope);
                        Object onLaunchSlot = composer.rememberedValue();
                        if (onLaunchChanged || onLaunchSlot == empty) {
                            onLaunchSlot = new ScopedLaunches(mainActivity, settingsLauncher, scope, messageHost, 3);
                            composer.updateRememberedValue(onLaunchSlot);
                        }
                        Action onLaunch = (Action) onLaunchSlot;
                        boolean onResetChanged = composer.changedInstance(mainActivity);
                        Object onResetSlot = composer.rememberedValue();
                        if (onResetChanged || onResetSlot == empty) {
                            onResetSlot = new ActivityActions(mainActivity, 12);
                            composer.updateRememberedValue(onResetSlot);
                        }
                        Action onReset = (Action) onResetSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 13);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        SettingsComposables.settingsScreen(settings, onRefresh, onSyncToggle, syncEnabled, onGridToggle,
                                gridView, showThumbnails, hasBackup, backupCount, onThumbnailToggle, onSelect, onClear,
                                onLaunch, onReset, (Action) onCloseSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else if (screen instanceof OverviewScreen) {
                        composer.startReplaceGroup(-712915977);
                        // The overview data, loading flag and extras are all read from the state
                        // here. The callbacks below depend only on the activity.
                        OverviewData overview = getUiState(uiState).getOverview();
                        boolean gridView = getUiState(uiState).gridView;
                        boolean showThumbnails = getUiState(uiState).showThumbnails;
                        boolean loading = getUiState(uiState).isOverviewLoading();
                        OverviewExtras extras = getUiState(uiState).getOverviewExtras();
                        boolean onRefreshChanged = composer.changedInstance(mainActivity);
                        Object onRefreshSlot = composer.rememberedValue();
                        if (onRefreshChanged || onRefreshSlot == empty) {
                            onRefreshSlot = new ActivityActions(mainActivity, 14);
                            composer.updateRememberedValue(onRefreshSlot);
                        }
                        Action onRefresh = (Action) onRefreshSlot;
                        boolean onItemChanged = composer.changedInstance(mainActivity);
                        Object onItemSlot = composer.rememberedValue();
                        if (onItemChanged || onItemSlot == empty) {
                            // OverviewHandler is the MultiAction passed as the item callback. It
                            // is built from the activity alone.
                            onItemSlot = new OverviewHandler(mainActivity);
                            composer.updateRememberedValue(onItemSlot);
                        }
                        MultiAction onItem = (MultiAction) onItemSlot;
                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                        Object onSelectSlot = composer.rememberedValue();
                        if (onSelectChanged || onSelectSlot == empty) {
                            onSelectSlot = new ActivityHandlers(mainActivity, 19);
                            composer.updateRememberedValue(onSelectSlot);
                        }
                        ValueAction onSelect = (ValueAction) onSelectSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 16);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        EdgeToEdgeImpl.overviewScreen(overview, gridView, showThumbnails, onRefresh, onItem, onSelect,
                                loading, extras, (Action) onCloseSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else if (screen instanceof AboutScreen) {
                        composer.startReplaceGroup(-711696003);
                        // The about screen needs only a remembered content block and a close
                        // action.
                        boolean contentChanged = composer.changedInstance(mainActivity);
                        Object contentSlot = composer.rememberedValue();
                        if (contentChanged || contentSlot == empty) {
                            contentSlot = new ActivityContent(mainActivity, 4);
                            composer.updateRememberedValue(contentSlot);
                        }
                        PairAction content = (PairAction) contentSlot;
                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                        Object onCloseSlot = composer.rememberedValue();
                        if (onCloseChanged || onCloseSlot == empty) {
                            onCloseSlot = new ActivityActions(mainActivity, 17);
                            composer.updateRememberedValue(onCloseSlot);
                        }
                        ComposeLambdas.aboutScreen(content, (Action) onCloseSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any screen not matched earlier must be Home. Anything else opens and
                        // closes an empty group before throwing, keeping group nesting balanced up
                        // to the throw.
                        if (!(screen instanceof HomeScreen)) {
                            composer.startReplaceGroup(668812041);
                            composer.endReplaceGroup();
                            throw new UnmatchedBranchException();
                        }
                        composer.startReplaceGroup(-711016049);
                        // Tab ordinals map in order: 0 to firstTab, 1 to secondTab, 2 to thirdTab,
                        // 3 to fourthTab and 4 to fifthTab. Any other ordinal throws. The nesting
                        // tests the ordinals from the outside in, so the branches appear in
                        // reverse order below.
                        int ordinal = getUiState(uiState).getSelectedTab().ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            composer.startReplaceGroup(669801923);
                                            composer.endReplaceGroup();
                                            throw new UnmatchedBranchException();
                                        }
                                        // Ordinal 4: four callbacks, all from TabHandlers and all
                                        // depending only on the activity.
                                        composer.startReplaceGroup(670087763);
                                        VaultUiState state = getUiState(uiState);
                                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                                        Object onSelectSlot = composer.rememberedValue();
                                        if (onSelectChanged || onSelectSlot == empty) {
                                            onSelectSlot = new TabHandlers(mainActivity, 11);
                                            composer.updateRememberedValue(onSelectSlot);
                                        }
                                        ValueAction onSelect = (ValueAction) onSelectSlot;
                                        boolean onRemoveChanged = composer.changedInstance(mainActivity);
                                        Object onRemoveSlot = composer.rememberedValue();
                                        if (onRemoveChanged || onRemoveSlot == empty) {
                                            onRemoveSlot = new TabHandlers(mainActivity, 12);
                                            composer.updateRememberedValue(onRemoveSlot);
                                        }
                                        ValueAction onRemove = (ValueAction) onRemoveSlot;
                                        boolean onToggleChanged = composer.changedInstance(mainActivity);
                                        Object onToggleSlot = composer.rememberedValue();
                                        if (onToggleChanged || onToggleSlot == empty) {
                                            onToggleSlot = new TabHandlers(mainActivity, 13);
                                            composer.updateRememberedValue(onToggleSlot);
                                        }
                                        ValueAction onToggle = (ValueAction) onToggleSlot;
                                        boolean onOpenChanged = composer.changedInstance(mainActivity);
                                        Object onOpenSlot = composer.rememberedValue();
                                        if (onOpenChanged || onOpenSlot == empty) {
                                            onOpenSlot = new TabHandlers(mainActivity, 14);
                                            composer.updateRememberedValue(onOpenSlot);
                                        }
                                        StateComposables.fifthTab(state, onSelect, onRemove, onToggle,
                                                (ValueAction) onOpenSlot, composer, 0);
                                        composer.endReplaceGroup();
                                    } else {
                                        // Ordinal 3, the largest tab, gets eighteen arguments.
                                        // Export and share also depend on their launcher handles,
                                        // while move, delete and capture capture the scope or the
                                        // capture launcher.
                                        composer.startReplaceGroup(669947857);
                                        VaultUiState state = getUiState(uiState);
                                        boolean onSelectChanged = composer.changedInstance(mainActivity);
                                        Object onSelectSlot = composer.rememberedValue();
                                        if (onSelectChanged || onSelectSlot == empty) {
                                            onSelectSlot = new TabHandlers(mainActivity, 2);
                                            composer.updateRememberedValue(onSelectSlot);
                                        }
                                        ValueAction onSelect = (ValueAction) onSelectSlot;
                                        boolean onExportChanged = composer.changedInstance(mainActivity)
                                                | composer.changedInstance(exportLauncher);
                                        Object onExportSlot = composer.rememberedValue();
                                        if (onExportChanged || onExportSlot == empty) {
                                            onExportSlot = new LauncherActions(mainActivity, exportLauncher, 1);
                                            composer.updateRememberedValue(onExportSlot);
                                        }
                                        Action onExport = (Action) onExportSlot;
                                        boolean onShareChanged = composer.changedInstance(mainActivity)
                                                | composer.changedInstance(shareLauncher);
                                        Object onShareSlot = composer.rememberedValue();
                                        if (onShareChanged || onShareSlot == empty) {
                                            onShareSlot = new LauncherActions(mainActivity, shareLauncher, 2);
                                            composer.updateRememberedValue(onShareSlot);
                                        }
                                        Action onShare = (Action) onShareSlot;
                                        boolean onRemoveChanged = composer.changedInstance(mainActivity);
                                        Object onRemoveSlot = composer.rememberedValue();
                                        if (onRemoveChanged || onRemoveSlot == empty) {
                                            onRemoveSlot = new TabHandlers(mainActivity, 3);
                                            composer.updateRememberedValue(onRemoveSlot);
                                        }
                                        ValueAction onRemove = (ValueAction) onRemoveSlot;
                                        boolean onToggleChanged = composer.changedInstance(mainActivity);
                                        Object onToggleSlot = composer.rememberedValue();
                                        if (onToggleChanged || onToggleSlot == empty) {
                                            onToggleSlot = new TabHandlers(mainActivity, 5);
                                            composer.updateRememberedValue(onToggleSlot);
                                        }
                                        ValueAction onToggle = (ValueAction) onToggleSlot;
                                        boolean onRenameChanged = composer.changedInstance(mainActivity);
                                        Object onRenameSlot = composer.rememberedValue();
                                        if (onRenameChanged || onRenameSlot == empty) {
                                            onRenameSlot = new TabHandlers(mainActivity, 7);
                                            composer.updateRememberedValue(onRenameSlot);
                                        }
                                        ValueAction onRename = (ValueAction) onRenameSlot;
                                        boolean onPinChanged = composer.changedInstance(mainActivity);
                                        Object onPinSlot = composer.rememberedValue();
                                        if (onPinChanged || onPinSlot == empty) {
                                            onPinSlot = new TabHandlers(mainActivity, 8);
                                            composer.updateRememberedValue(onPinSlot);
                                        }
                                        ValueAction onPin = (ValueAction) onPinSlot;
                                        boolean onSortChanged = composer.changedInstance(mainActivity);
                                        Object onSortSlot = composer.rememberedValue();
                                        if (onSortChanged || onSortSlot == empty) {
                                            onSortSlot = new TabHandlers(mainActivity, 9);
                                            composer.updateRememberedValue(onSortSlot);
                                        }
                                        ValueAction onSort = (ValueAction) onSortSlot;
                                        boolean previewChanged = composer.changedInstance(mainActivity);
                                        Object previewSlot = composer.rememberedValue();
                                        if (previewChanged || previewSlot == empty) {
                                            previewSlot = new ActivityEffects(mainActivity, null, 1);
                                            composer.updateRememberedValue(previewSlot);
                                        }
                                        PairAction previewContent = (PairAction) previewSlot;
                                        boolean itemContentChanged = composer.changedInstance(mainActivity);
                                        Object itemContentSlot = composer.rememberedValue();
                                        if (itemContentChanged || itemContentSlot == empty) {
                                            itemContentSlot = new ActivityContent(mainActivity, 19);
                                            composer.updateRememberedValue(itemContentSlot);
                                        }
                                        PairAction itemContent = (PairAction) itemContentSlot;
                                        boolean headerChanged = composer.changedInstance(mainActivity);
                                        Object headerSlot = composer.rememberedValue();
                                        if (headerChanged || headerSlot == empty) {
                                            headerSlot = new ActivityContent(mainActivity, 20);
                                            composer.updateRememberedValue(headerSlot);
                                        }
                                        PairAction headerContent = (PairAction) headerSlot;
                                        boolean footerChanged = composer.changedInstance(mainActivity);
                                        Object footerSlot = composer.rememberedValue();
                                        if (footerChanged || footerSlot == empty) {
                                            footerSlot = new ActivityContent(mainActivity, 21);
                                            composer.updateRememberedValue(footerSlot);
                                        }
                                        PairAction footerContent = (PairAction) footerSlot;
                                        boolean onAddChanged = composer.changedInstance(mainActivity);
                                        Object onAddSlot = composer.rememberedValue();
                                        if (onAddChanged || onAddSlot == empty) {
                                            onAddSlot = new ActivityActions(mainActivity, 27);
                                            composer.updateRememberedValue(onAddSlot);
                                        }
                                        Action onAdd = (Action) onAddSlot;
                                        boolean onMoveChanged = composer.changedInstance(mainActivity)
                                                | composer.changedInstance(scope);
                                        Object onMoveSlot = composer.rememberedValue();
                                        if (onMoveChanged || onMoveSlot == empty) {
                                            onMoveSlot = new ScopedTriHandlers(mainActivity, scope, messageHost, 2);
                                            composer.updateRememberedValue(onMoveSlot);
                                        }
                                        TripleAction onMove = (TripleAction) onMoveSlot;
                                        boolean onDeleteChanged = composer.changedInstance(mainActivity)
                                                | composer.changedInstance(scope);
                                        Object onDeleteSlot = composer.rememberedValue();
                                        if (onDeleteChanged || onDeleteSlot == empty) {
                                            onDeleteSlot = new ScopedHandlers(mainActivity, scope, messageHost, 3);
                                            composer.updateRememberedValue(onDeleteSlot);
                                        }
                                        ValueAction onDelete = (ValueAction) onDeleteSlot;
                                        // The capture callbacks capture the launcher and the three
                                        // capture state holders. Only the activity and launcher
                                        // are checked, because the holders stay the same objects.
                                        boolean onCaptureChanged = composer.changedInstance(mainActivity)
                                                | composer.changedInstance(captureLauncher);
                                        Object onCaptureSlot = composer.rememberedValue();
                                        if (onCaptureChanged || onCaptureSlot == empty) {
                                            MultiCaptureCallbacks captureCallbacks = new MultiCaptureCallbacks(mainActivity,
                                                    captureLauncher, captureTarget, captureName, captureFlag, 4);
                                            composer.updateRememberedValue(captureCallbacks);
                                            onCaptureSlot = captureCallbacks;
                                        }
                                        PairAction onCapture = (PairAction) onCaptureSlot;
                                        boolean onCloseChanged = composer.changedInstance(mainActivity);
                                        Object onCloseSlot = composer.rememberedValue();
                                        if (onCloseChanged || onCloseSlot == empty) {
                                            onCloseSlot = new ActivityActions(mainActivity, 28);
                                            composer.updateRememberedValue(onCloseSlot);
                                        }
                                        ScreenComposables.fourthTab(state, onSelect, onExport, onShare, onRemove, onToggle,
                                                onRename, onPin, onSort, previewContent, itemContent, headerContent,
                                                footerContent, onAdd, onMove, onDelete, onCapture, (Action) onCloseSlot,
                                                composer, 0);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    // Ordinal 2 matches ordinal 1's layout but adds an attach
                                    // action, built on attachLauncher and keyed on that launcher.
                                    composer.startReplaceGroup(669878081);
                                    VaultUiState state = getUiState(uiState);
                                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                                    Object onSelectSlot = composer.rememberedValue();
                                    if (onSelectChanged || onSelectSlot == empty) {
                                        onSelectSlot = new ActivityHandlers(mainActivity, 28);
                                        composer.updateRememberedValue(onSelectSlot);
                                    }
                                    ValueAction onSelect = (ValueAction) onSelectSlot;
                                    boolean onRemoveChanged = composer.changedInstance(mainActivity);
                                    Object onRemoveSlot = composer.rememberedValue();
                                    if (onRemoveChanged || onRemoveSlot == empty) {
                                        onRemoveSlot = new ActivityHandlers(mainActivity, 29);
                                        composer.updateRememberedValue(onRemoveSlot);
                                    }
                                    ValueAction onRemove = (ValueAction) onRemoveSlot;
                                    boolean itemContentChanged = composer.changedInstance(mainActivity);
                                    Object itemContentSlot = composer.rememberedValue();
                                    if (itemContentChanged || itemContentSlot == empty) {
                                        itemContentSlot = new ActivityContent(mainActivity, 11);
                                        composer.updateRememberedValue(itemContentSlot);
                                    }
                                    PairAction itemContent = (PairAction) itemContentSlot;
                                    boolean onToggleChanged = composer.changedInstance(mainActivity);
                                    Object onToggleSlot = composer.rememberedValue();
                                    if (onToggleChanged || onToggleSlot == empty) {
                                        onToggleSlot = new TabHandlers(mainActivity, 0);
                                        composer.updateRememberedValue(onToggleSlot);
                                    }
                                    ValueAction onToggle = (ValueAction) onToggleSlot;
                                    boolean headerChanged = composer.changedInstance(mainActivity);
                                    Object headerSlot = composer.rememberedValue();
                                    if (headerChanged || headerSlot == empty) {
                                        headerSlot = new ActivityContent(mainActivity, 12);
                                        composer.updateRememberedValue(headerSlot);
                                    }
                                    PairAction headerContent = (PairAction) headerSlot;
                                    boolean onRenameChanged = composer.changedInstance(mainActivity);
                                    Object onRenameSlot = composer.rememberedValue();
                                    if (onRenameChanged || onRenameSlot == empty) {
                                        onRenameSlot = new TabHandlers(mainActivity, 1);
                                        composer.updateRememberedValue(onRenameSlot);
                                    }
                                    ValueAction onRename = (ValueAction) onRenameSlot;
                                    boolean onAttachChanged = composer.changedInstance(mainActivity)
                                            | composer.changedInstance(attachLauncher);
                                    Object onAttachSlot = composer.rememberedValue();
                                    if (onAttachChanged || onAttachSlot == empty) {
                                        onAttachSlot = new LauncherActions(mainActivity, attachLauncher, 0);
                                        composer.updateRememberedValue(onAttachSlot);
                                    }
                                    Action onAttach = (Action) onAttachSlot;
                                    boolean emptyContentChanged = composer.changedInstance(mainActivity);
                                    Object emptyContentSlot = composer.rememberedValue();
                                    if (emptyContentChanged || emptyContentSlot == empty) {
                                        emptyContentSlot = new ActivityContent(mainActivity, 13);
                                        composer.updateRememberedValue(emptyContentSlot);
                                    }
                                    PairAction emptyContent = (PairAction) emptyContentSlot;
                                    boolean menuChanged = composer.changedInstance(mainActivity);
                                    Object menuSlot = composer.rememberedValue();
                                    if (menuChanged || menuSlot == empty) {
                                        menuSlot = new ActivityContent(mainActivity, 15);
                                        composer.updateRememberedValue(menuSlot);
                                    }
                                    PairAction menuContent = (PairAction) menuSlot;
                                    boolean actionContentChanged = composer.changedInstance(mainActivity);
                                    Object actionContentSlot = composer.rememberedValue();
                                    if (actionContentChanged || actionContentSlot == empty) {
                                        actionContentSlot = new ActivityContent(mainActivity, 16);
                                        composer.updateRememberedValue(actionContentSlot);
                                    }
                                    PairAction actionContent = (PairAction) actionContentSlot;
                                    boolean footerChanged = composer.changedInstance(mainActivity);
                                    Object footerSlot = composer.rememberedValue();
                                    if (footerChanged || footerSlot == empty) {
                                        footerSlot = new ActivityContent(mainActivity, 18);
                                        composer.updateRememberedValue(footerSlot);
                                    }
                                    PairAction footerContent = (PairAction) footerSlot;
                                    boolean onAddChanged = composer.changedInstance(mainActivity);
                                    Object onAddSlot = composer.rememberedValue();
                                    if (onAddChanged || onAddSlot == empty) {
                                        onAddSlot = new ActivityActions(mainActivity, 25);
                                        composer.updateRememberedValue(onAddSlot);
                                    }
                                    Action onAdd = (Action) onAddSlot;
                                    boolean onMoveChanged = composer.changedInstance(mainActivity)
                                            | composer.changedInstance(scope);
                                    Object onMoveSlot = composer.rememberedValue();
                                    if (onMoveChanged || onMoveSlot == empty) {
                                        onMoveSlot = new ScopedTriHandlers(mainActivity, scope, messageHost, 1);
                                        composer.updateRememberedValue(onMoveSlot);
                                    }
                                    TripleAction onMove = (TripleAction) onMoveSlot;
                                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                                    Object onCloseSlot = composer.rememberedValue();
                                    if (onCloseChanged || onCloseSlot == empty) {
                                        onCloseSlot = new ActivityActions(mainActivity, 26);
                                        composer.updateRememberedValue(onCloseSlot);
                                    }
                                    EditorComposables.thirdTab(state, onSelect, onRemove, itemContent, onToggle,
                                            headerContent, onRename, onAttach, emptyContent, menuContent, actionContent,
                                            footerContent, onAdd, onMove, (Action) onCloseSlot, composer, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                // Ordinal 1: every callback depends only on the activity, except
                                // move, which also captures the scope and is rebuilt when the
                                // scope changes.
                                composer.startReplaceGroup(669816017);
                                VaultUiState state = getUiState(uiState);
                                boolean onSelectChanged = composer.changedInstance(mainActivity);
                                Object onSelectSlot = composer.rememberedValue();
                                if (onSelectChanged || onSelectSlot == empty) {
                                    onSelectSlot = new ActivityHandlers(mainActivity, 23);
                                    composer.updateRememberedValue(onSelectSlot);
                                }
                                ValueAction onSelect = (ValueAction) onSelectSlot;
                                boolean onRemoveChanged = composer.changedInstance(mainActivity);
                                Object onRemoveSlot = composer.rememberedValue();
                                if (onRemoveChanged || onRemoveSlot == empty) {
                                    onRemoveSlot = new ActivityHandlers(mainActivity, 24);
                                    composer.updateRememberedValue(onRemoveSlot);
                                }
                                ValueAction onRemove = (ValueAction) onRemoveSlot;
                                boolean itemContentChanged = composer.changedInstance(mainActivity);
                                Object itemContentSlot = composer.rememberedValue();
                                if (itemContentChanged || itemContentSlot == empty) {
                                    itemContentSlot = new ActivityContent(mainActivity, 5);
                                    composer.updateRememberedValue(itemContentSlot);
                                }
                                PairAction itemContent = (PairAction) itemContentSlot;
                                boolean onToggleChanged = composer.changedInstance(mainActivity);
                                Object onToggleSlot = composer.rememberedValue();
                                if (onToggleChanged || onToggleSlot == empty) {
                                    onToggleSlot = new ActivityHandlers(mainActivity, 25);
                                    composer.updateRememberedValue(onToggleSlot);
                                }
                                ValueAction onToggle = (ValueAction) onToggleSlot;
                                boolean headerChanged = composer.changedInstance(mainActivity);
                                Object headerSlot = composer.rememberedValue();
                                if (headerChanged || headerSlot == empty) {
                                    headerSlot = new ActivityContent(mainActivity, 6);
                                    composer.updateRememberedValue(headerSlot);
                                }
                                PairAction headerContent = (PairAction) headerSlot;
                                boolean onRenameChanged = composer.changedInstance(mainActivity);
                                Object onRenameSlot = composer.rememberedValue();
                                if (onRenameChanged || onRenameSlot == empty) {
                                    onRenameSlot = new ActivityHandlers(mainActivity, 26);
                                    composer.updateRememberedValue(onRenameSlot);
                                }
                                ValueAction onRename = (ValueAction) onRenameSlot;
                                boolean emptyContentChanged = composer.changedInstance(mainActivity);
                                Object emptyContentSlot = composer.rememberedValue();
                                if (emptyContentChanged || emptyContentSlot == empty) {
                                    emptyContentSlot = new ActivityContent(mainActivity, 7);
                                    composer.updateRememberedValue(emptyContentSlot);
                                }
                                PairAction emptyContent = (PairAction) emptyContentSlot;
                                boolean menuChanged = composer.changedInstance(mainActivity);
                                Object menuSlot = composer.rememberedValue();
                                if (menuChanged || menuSlot == empty) {
                                    menuSlot = new ActivityContent(mainActivity, 8);
                                    composer.updateRememberedValue(menuSlot);
                                }
                                PairAction menuContent = (PairAction) menuSlot;
                                boolean actionContentChanged = composer.changedInstance(mainActivity);
                                Object actionContentSlot = composer.rememberedValue();
                                if (actionContentChanged || actionContentSlot == empty) {
                                    actionContentSlot = new ActivityContent(mainActivity, 9);
                                    composer.updateRememberedValue(actionContentSlot);
                                }
                                PairAction actionContent = (PairAction) actionContentSlot;
                                boolean footerChanged = composer.changedInstance(mainActivity);
                                Object footerSlot = composer.rememberedValue();
                                if (footerChanged || footerSlot == empty) {
                                    footerSlot = new ActivityContent(mainActivity, 10);
                                    composer.updateRememberedValue(footerSlot);
                                }
                                PairAction footerContent = (PairAction) footerSlot;
                                boolean onAddChanged = composer.changedInstance(mainActivity);
                                Object onAddSlot = composer.rememberedValue();
                                if (onAddChanged || onAddSlot == empty) {
                                    onAddSlot = new ActivityActions(mainActivity, 19);
                                    composer.updateRememberedValue(onAddSlot);
                                }
                                Action onAdd = (Action) onAddSlot;
                                boolean onMoveChanged = composer.changedInstance(mainActivity)
                                        | composer.changedInstance(scope);
                                Object onMoveSlot = composer.rememberedValue();
                                if (onMoveChanged || onMoveSlot == empty) {
                                    onMoveSlot = new ScopedTriHandlers(mainActivity, scope, messageHost, 0);
                                    composer.updateRememberedValue(onMoveSlot);
                                }
                                TripleAction onMove = (TripleAction) onMoveSlot;
                                boolean onCloseChanged = composer.changedInstance(mainActivity);
                                Object onCloseSlot = composer.rememberedValue();
                                if (onCloseChanged || onCloseSlot == empty) {
                                    onCloseSlot = new ActivityActions(mainActivity, 20);
                                    composer.updateRememberedValue(onCloseSlot);
                                }
                                ItemComposables.secondTab(state, onSelect, onRemove, itemContent, onToggle, headerContent,
                                        onRename, emptyContent, menuContent, actionContent, footerContent, onAdd, onMove,
                                        (Action) onCloseSlot, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Ordinal 0: the smallest tab, with select, remove, add and open
                            // callbacks.
                            composer.startReplaceGroup(669795549);
                            VaultUiState state = getUiState(uiState);
                            boolean onSelectChanged = composer.changedInstance(mainActivity);
                            Object onSelectSlot = composer.rememberedValue();
                            if (onSelectChanged || onSelectSlot == empty) {
                                onSelectSlot = new ActivityHandlers(mainActivity, 20);
                                composer.updateRememberedValue(onSelectSlot);
                            }
                            ValueAction onSelect = (ValueAction) onSelectSlot;
                            boolean onRemoveChanged = composer.changedInstance(mainActivity);
                            Object onRemoveSlot = composer.rememberedValue();
                            if (onRemoveChanged || onRemoveSlot == empty) {
                                onRemoveSlot = new ActivityHandlers(mainActivity, 21);
                                composer.updateRememberedValue(onRemoveSlot);
                            }
                            ValueAction onRemove = (ValueAction) onRemoveSlot;
                            boolean onAddChanged = composer.changedInstance(mainActivity);
                            Object onAddSlot = composer.rememberedValue();
                            if (onAddChanged || onAddSlot == empty) {
                                onAddSlot = new ActivityActions(mainActivity, 18);
                                composer.updateRememberedValue(onAddSlot);
                            }
                            Action onAdd = (Action) onAddSlot;
                            boolean onOpenChanged = composer.changedInstance(mainActivity);
                            Object onOpenSlot = composer.rememberedValue();
                            if (onOpenChanged || onOpenSlot == empty) {
                                onOpenSlot = new ActivityHandlers(mainActivity, 22);
                                composer.updateRememberedValue(onOpenSlot);
                            }
                            ListComposables.firstTab(state, onSelect, onRemove, onAdd, (ValueAction) onOpenSlot, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the Home group opened before the ordinal check, after whichever
                        // tab group ran.
                        composer.endReplaceGroup();
                    }
                } else {
                    // Reached only for PrimaryModeScreen and SecondaryModeScreen. The mode is 1
                    // for the secondary screen and 0 for the primary one, and the rest matches the
                    // tertiary call apart from its final argument.
                    composer.startReplaceGroup(-737673569);
                    VaultUiState state = getUiState(uiState);
                    int mode = screen instanceof SecondaryModeScreen ? 1 : 0;
                    boolean itemContentChanged = composer.changedInstance(mainActivity);
                    Object itemContentSlot = composer.rememberedValue();
                    if (itemContentChanged || itemContentSlot == empty) {
                        itemContentSlot = new ActivityContent(mainActivity, 1);
                        composer.updateRememberedValue(itemContentSlot);
                    }
                    PairAction itemContent = (PairAction) itemContentSlot;
                    boolean onSelectChanged = composer.changedInstance(mainActivity);
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectChanged || onSelectSlot == empty) {
                        onSelectSlot = new ActivityHandlers(mainActivity, 3);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    ValueAction onSelect = (ValueAction) onSelectSlot;
                    boolean onRemoveChanged = composer.changedInstance(mainActivity);
                    Object onRemoveSlot = composer.rememberedValue();
                    if (onRemoveChanged || onRemoveSlot == empty) {
                        onRemoveSlot = new ActivityHandlers(mainActivity, 4);
                        composer.updateRememberedValue(onRemoveSlot);
                    }
                    ValueAction onRemove = (ValueAction) onRemoveSlot;
                    boolean onToggleChanged = composer.changedInstance(mainActivity);
                    Object onToggleSlot = composer.rememberedValue();
                    if (onToggleChanged || onToggleSlot == empty) {
                        onToggleSlot = new ActivityHandlers(mainActivity, 5);
                        composer.updateRememberedValue(onToggleSlot);
                    }
                    ValueAction onToggle = (ValueAction) onToggleSlot;
                    boolean onCloseChanged = composer.changedInstance(mainActivity);
                    Object onCloseSlot = composer.rememberedValue();
                    if (onCloseChanged || onCloseSlot == empty) {
                        onCloseSlot = new ActivityActions(mainActivity, 2);
                        composer.updateRememberedValue(onCloseSlot);
                    }
                    NodeComposables.modeScreen(state, mode, itemContent, onSelect, onRemove, onToggle,
                            (Action) onCloseSlot, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the unlocked branch's group opened before the back handler.
                composer.endReplaceGroup();
            }
            // Closes the box node. Everything below is emitted after it, so each dialog keeps its
            // own group position no matter which screen was shown.
            composer.endNode();
            // Shown only while no vault exists. If a vault is created while the flag is still
            // true, the dialog disappears without the flag being reset.
            if (isFirstDialogShown(setupDialogVisible) && !getUiState(uiState).hasVault) {
                composer.startReplaceGroup(-1503136327);
                Object setupErrorSlot = composer.rememberedValue();
                if (setupErrorSlot == empty) {
                    // The error state lives inside this dialog's group. Closing the dialog
                    // discards it, and the next opening starts again from null.
                    setupErrorSlot = StateComposables.mutableValue(null);
                    composer.updateRememberedValue(setupErrorSlot);
                }
                MutableValue setupDialogError = (MutableValue) setupErrorSlot;
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == empty) {
                    onDismissSlot = new FlagToggles(setupDialogVisible, setupValue, 4);
                    composer.updateRememberedValue(onDismissSlot);
                }
                // Every dialog uses the same alertDialog call. Bodies, buttons and texts are
                // wrapped by rememberLambda with fixed keys, and the colour longs and flag
                // integers are passed as given.
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(-1195640587, new SetupDialogBody(mainActivity, pickLauncher,
                                setupValue, setupDialogError, pickRequest, setupDialogVisible, 2), composer),
                        null, ComposeLambdas.rememberLambda(862965683, new DialogButtons(setupDialogVisible, setupValue, 0),
                                composer),
                        null, BackupComposables.setupDialogTitle,
                        ComposeLambdas.rememberLambda(1803391440, new DialogButtons(setupValue, setupDialogError, 1),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                // Each hidden dialog still opens a group, under one shared key. The
                // endReplaceGroup after each if/else is then always matched.
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            Integer codeDepth;
            // The code dialog needs its flag, an unlocked vault and an overlayDepth that is
            // present and exactly 0. For example, depth 1 or null hides the dialog even with the
            // flag set.
            if (isThirdDialogShown(codeDialogVisible) && getUiState(uiState).isUnlocked()
                    && (codeDepth = getUiState(uiState).overlayDepth) != null && codeDepth.intValue() == 0) {
                composer.startReplaceGroup(-1499826860);
                Object codeStateSlot = composer.rememberedValue();
                if (codeStateSlot == empty) {
                    codeStateSlot = StateComposables.mutableValue(null);
                    composer.updateRememberedValue(codeStateSlot);
                }
                MutableValue codeDialogState = (MutableValue) codeStateSlot;
                // The parsed code is recomputed only when the input text changes. Empty text gives
                // null without calling the parser; any other text is parsed. codeInput must hold a
                // non-null String, or length throws.
                boolean codeChanged = composer.changed((String) codeInput.getValue());
                Object parsedSlot = composer.rememberedValue();
                if (codeChanged || parsedSlot == empty) {
                    ParsedCode parsed;
                    if (((String) codeInput.getValue()).length() > 0) {
                        parsed = CodeParser.parse((String) codeInput.getValue());
                    } else {
                        parsed = null;
                    }
                    composer.updateRememberedValue(parsed);
                    parsedSlot = parsed;
                }
                ParsedCode parsedCode = (ParsedCode) parsedSlot;
                // Built once. It captures only the three code-dialog holders, which the dismiss
                // action clears or hides.
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == empty) {
                    onDismissSlot = new CodeDialogDismiss(codeInput, codeError, codeDialogVisible, 1);
                    composer.updateRememberedValue(onDismissSlot);
                }
                // The body captures the scope, the backup launcher, the pending flag and the three
                // code holders. The confirm lambda gets the memoized parsedCode, so the parser is
                // not rerun on every pass.
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(1007399852, new CodeDialogBody(scope, backupLauncher, uiState,
                                codeInput, codeError, codeDialogState, codeDialogVisible, backupPending, messageHost,
                                mainActivity), composer),
                        null, ComposeLambdas.rememberLambda(-651898134, new CodeDialogButtons(codeInput, codeError,
                                codeDialogVisible, 2), composer),
                        null, BackupComposables.codeDialogTitle,
                        ComposeLambdas.rememberLambda(1154122183, new CapturedHandlers(parsedCode, codeInput,
                                codeDialogState, codeError, 6), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            Integer linkDepth;
            // Same gate as the code dialog: the flag, an unlocked vault and an overlay depth of
            // exactly 0.
            if (isFourthDialogShown(linkDialogVisible) && getUiState(uiState).isUnlocked()
                    && (linkDepth = getUiState(uiState).overlayDepth) != null && linkDepth.intValue() == 0) {
                composer.startReplaceGroup(-1493092947);
                Object linkStateSlot = composer.rememberedValue();
                if (linkStateSlot == empty) {
                    linkStateSlot = StateComposables.mutableValue(null);
                    composer.updateRememberedValue(linkStateSlot);
                }
                MutableValue linkDialogState = (MutableValue) linkStateSlot;
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == empty) {
                    onDismissSlot = new FlagToggles(linkInput, linkDialogVisible, 5);
                    composer.updateRememberedValue(onDismissSlot);
                }
                // The link body also gets the source file and Uri holders, so a link submission
                // can set the values the pending-prompt dialog below checks.
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(853626797, new LinkDialogBody(scope, backupLauncher, uiState,
                                linkInput, linkDialogState, linkError, linkDialogVisible, backupPending, sourceFile,
                                sourceUri, messageHost, mainActivity), composer),
                        null, ComposeLambdas.rememberLambda(-805671189, new DialogButtons(linkInput, linkDialogVisible, 2),
                                composer),
                        null, BackupComposables.linkDialogTitle,
                        ComposeLambdas.rememberLambda(1000349128, new DialogButtons(linkInput, linkDialogState, 3),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            // Shown whenever the state holds a pending prompt, whether the vault is locked or not.
            PendingPrompt prompt = getUiState(uiState).getPendingPrompt();
            if (prompt != null) {
                composer.startReplaceGroup(-1488142991);
                // sourceReady needs the prompt to ask for a source and either a file or a Uri to
                // be set. For example, a needsSource prompt with only a Uri gives true; a prompt
                // that needs no source gives false.
                boolean sourceReady = prompt.needsSource()
                        && (getFileState(sourceFile) != null || getUriState(sourceUri) != null);
                // The dismiss action depends only on the activity. The dialog parts are rebuilt
                // through rememberLambda with the current prompt and sourceReady.
                boolean onDismissChanged = composer.changedInstance(mainActivity);
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissChanged || onDismissSlot == empty) {
                    onDismissSlot = new ActivityActions(mainActivity, 29);
                    composer.updateRememberedValue(onDismissSlot);
                }
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(699853742, new PromptDialogParts(sourceReady, mainActivity,
                                sourceInput, sourceDialogVisible, sourceFile, 0), composer),
                        null, ComposeLambdas.rememberLambda(-959444244, new PromptDialogParts(sourceReady, mainActivity,
                                sourceFile, sourceUri, prompt, 1), composer),
                        null, ComposeLambdas.rememberLambda(1676225066, new PromptTexts(prompt, 0), composer),
                        ComposeLambdas.rememberLambda(846576073, new PromptTexts(prompt, 1), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772592, 16276);
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            // The source dialog also appears during setup, when there is no vault, but never over
            // the lock screen.
            if (isSecondDialogShown(sourceDialogVisible) && (!getUiState(uiState).hasVault || getUiState(uiState).isUnlocked())) {
                composer.startReplaceGroup(-1485147616);
                Object sourceStateSlot = composer.rememberedValue();
                if (sourceStateSlot == empty) {
                    sourceStateSlot = StateComposables.mutableValue(null);
                    composer.updateRememberedValue(sourceStateSlot);
                }
                MutableValue sourceDialogState = (MutableValue) sourceStateSlot;
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == empty) {
                    onDismissSlot = new FlagToggles(sourceInput, sourceDialogVisible, 6);
                    composer.updateRememberedValue(onDismissSlot);
                }
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(546080687, new SourceDialogBody(mainActivity, scope, sourceInput,
                                sourceDialogState, sourceDialogVisible, sourceFile, sourceUri, messageHost, 2), composer),
                        null, ComposeLambdas.rememberLambda(-1113217299, new DialogButtons(sourceInput,
                                sourceDialogVisible, 4), composer),
                        null, BackupComposables.sourceDialogTitle,
                        ComposeLambdas.rememberLambda(692803018, new DialogButtons(sourceInput, sourceDialogState, 5),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            // Read once and used both in the sync gate and in the shared-content dialog. The two
            // blocks therefore agree on whether shared content exists.
            SharedContent sharedContent = getUiState(uiState).getSharedContent();
            // Sync and update dialogs need an unlocked vault. They are not shown on Settings,
            // while shared content, a notice or an active operation exists, or while busy, so they
            // never stack over those.
            if (getUiState(uiState).hasVault && getUiState(uiState).isUnlocked()
                    && !(getUiState(uiState).screen instanceof SettingsRoute) && sharedContent == null
                    && getUiState(uiState).notice == null && getUiState(uiState).getActiveOperation() == null
                    && !getUiState(uiState).isBusy) {
                composer.startReplaceGroup(-1480412924);
                SyncStatus status = (SyncStatus) syncStatus.getValue();
                SyncFinished finished;
                // Only a SyncFinished status can reach the first dialog. Any other status leaves
                // finished null and falls through to the conflict check.
                if (status instanceof SyncFinished) {
                    finished = (SyncFinished) status;
                } else {
                    finished = null;
                }
                // Order of precedence: a finished sync needing action with cloud sync on, then a
                // conflict while syncing, then an update on Home. Only the first match is shown.
                if (finished != null && finished.requiresAction && getUiState(uiState).cloudSyncEnabled) {
                    composer.startReplaceGroup(-1480308175);
                    boolean onDismissChanged = composer.changedInstance(mainActivity);
                    Object onDismissSlot = composer.rememberedValue();
                    if (onDismissChanged || onDismissSlot == empty) {
                        onDismissSlot = new DismissActions(mainActivity, 0);
                        composer.updateRememberedValue(onDismissSlot);
                    }
                    DialogComposables.alertDialog((Action) onDismissSlot,
                            ComposeLambdas.rememberLambda(-993436725, new PairedDialogParts(6, mainActivity, finished),
                                    composer),
                            null, ComposeLambdas.rememberLambda(1470825865, new ActivityContent(mainActivity, 24), composer),
                            null, BackupComposables.syncDialogTitle,
                            ComposeLambdas.rememberLambda(872252454, new SyncDialogText(4, finished), composer), null, 0L,
                            0L, 0L, 0L, null, composer, 1772592, 16276);
                    composer.endReplaceGroup();
                } else if (isSyncing(syncing) && EdgeToEdgeImpl.conflictOf((SyncStatus) syncStatus.getValue()) != null) {
                    composer.startReplaceGroup(-1478298662);
                    SyncConflict conflict = EdgeToEdgeImpl.conflictOf((SyncStatus) syncStatus.getValue());
                    // getClass forces a null check and throws if conflict is null. The branch
                    // condition already ensured it is not.
                    conflict.getClass();
                    boolean onDismissChanged = composer.changedInstance(mainActivity);
                    Object onDismissSlot = composer.rememberedValue();
                    if (onDismissChanged || onDismissSlot == empty) {
                        onDismissSlot = new DismissActions(mainActivity, 2);
                        composer.updateRememberedValue(onDismissSlot);
                    }
                    DialogComposables.alertDialog((Action) onDismissSlot,
                            ComposeLambdas.rememberLambda(568639028, new ActivityContent(mainActivity, 25), composer), null,
                            ComposeLambdas.rememberLambda(-2096959374, new ActivityContent(mainActivity, 26), composer),
                            null, BackupComposables.conflictDialogTitle,
                            ComposeLambdas.rememberLambda(-1800389681, new PairedDialogParts(7, conflict, syncStatus),
                                    composer),
                            null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                    composer.endReplaceGroup();
                } else {
                    // The update dialog appears only on Home. An update found while on another
                    // screen waits until the user returns there.
                    if (getUiState(uiState).availableUpdate != null && getUiState(uiState).screen instanceof HomeScreen) {
                        composer.startReplaceGroup(-1476657181);
                        UpdateInfo update = getUiState(uiState).availableUpdate;
                        // Forces the null check on the update before its fields are used, the same
                        // way as for the conflict.
                        update.getClass();
                        boolean onDismissChanged = composer.changedInstance(mainActivity) | composer.changed(update);
                        Object onDismissSlot = composer.rememberedValue();
                        if (onDismissChanged || onDismissSlot == empty) {
                            onDismissSlot = new UpdateActions(mainActivity, update, 1);
                            composer.updateRememberedValue(onDismissSlot);
                        }
                        // This dialog passes null for the dismiss-button slot that other dialogs
                        // fill, and uses its own flag values as given.
                        DialogComposables.alertDialog((Action) onDismissSlot,
                                ComposeLambdas.rememberLambda(-885686253, new PairedDialogParts(8, mainActivity, update),
                                        composer),
                                null, null, null, ComposeLambdas.rememberLambda(-1921915761, new UpdateTexts(update, 0),
                                        composer),
                                ComposeLambdas.rememberLambda(1040252334, new UpdateTexts(update, 1), composer), null, 0L,
                                0L, 0L, 0L, null, composer, 1769520, 16284);
                    } else {
                        composer.startReplaceGroup(-1576709216);
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            composer.endReplaceGroup();
            // Needs an unlocked vault but ignores busy, notice and screen. Because the sync block
            // requires sharedContent to be null, the two blocks never show at the same time.
            if (getUiState(uiState).hasVault && getUiState(uiState).isUnlocked() && sharedContent != null) {
                composer.startReplaceGroup(-1475713696);
                // Keyed on the SharedContent object. Each share carries a fresh id from the
                // counter, so a new share rebuilds the dismiss action even if its text matches an
                // earlier one.
                boolean onDismissChanged = composer.changed(sharedContent) | composer.changedInstance(mainActivity);
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissChanged || onDismissSlot == empty) {
                    onDismissSlot = new SharedDismiss(sharedContent, mainActivity);
                    composer.updateRememberedValue(onDismissSlot);
                }
                DialogComposables.alertDialog((Action) onDismissSlot,
                        ComposeLambdas.rememberLambda(238534577, new SharedDialogParts(0, sharedContent, mainActivity),
                                composer),
                        null, ComposeLambdas.rememberLambda(-1420763409, new SharedDialogParts(1, sharedContent,
                                mainActivity), composer),
                        null, BackupComposables.sharedDialogTitle,
                        ComposeLambdas.rememberLambda(385256908, new SharedDialogParts(2, sharedContent, mainActivity),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            } else {
                composer.startReplaceGroup(-1576709216);
            }
            // Closes the last dialog group, which balances the shared empty group or the
            // shared-content group opened above.
            composer.endReplaceGroup();
        }
    }

}
