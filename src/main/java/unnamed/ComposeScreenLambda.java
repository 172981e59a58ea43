/*
 * Renders several vault screens and runs their callbacks through one two-argument function whose
 * integer kind picks the body. Composable kinds take a Composer and a changed-flags integer. They
 * either delegate to a named composable or build a column of text and password fields, caching
 * field handlers in remembered slots. Callback kinds take domain values and hand work to the
 * activity's view model: starting an export and opening a document launcher, launching a password
 * task in the background, or importing a backup. The four captured objects are fixed at
 * construction and cast per kind, so callers must pass the types that kind expects.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import com.cybedex.privatevault.v2.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each instance is immutable. Which of first to fourth holds which argument depends on the kind
 * and on the constructor used, and a wrong type shows up only as a ClassCastException inside
 * invoke.
 */
public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 10 have their own bodies, and every other value runs the
     * password generator screen.
     */
    public final int kind;
    /**
     * The captured values change meaning with kind; for example, first is a label for kinds 0, 2
     * and 7 but the activity for kinds 3 to 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four objects in the same order as the parameters.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Stores the two coroutine scopes as third and fourth, and takes the kind from the last
     * argument.
     */
    public ComposeScreenLambda(Object obj, Object obj2, CoroutineScope coroutineScope, CoroutineScope coroutineScope2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = coroutineScope;
        this.fourth = coroutineScope2;
    }

    /**
     * Parameter order differs from field order here. The CancelSignal, the fourth parameter, goes
     * into third, and the third parameter goes into fourth.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, CancelSignal cancelSignal, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = cancelSignal;
    }

    // The kind chosen at construction selects which composable or callback body runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        // Sentinel that rememberedValue returns for a slot holding nothing yet. Branches compare
        // against it by identity to decide whether to create and store a handler.
        EmptyValue empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String label = (String) first;
                String value = (String) second;
                CancelSignal firstAction = (CancelSignal) third;
                CancelSignal secondAction = (CancelSignal) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's changed-flags argument is only cast and null-checked. ValidationRow
                // receives a fixed value from Bits.changedFlags instead.
                CoroutineBuilders.ValidationRow(label, value, firstAction, secondAction, composer, Bits.changedFlags(55));
                return unit;
            }
            case 1: {
                ValueCallback onItem = (ValueCallback) first;
                DocumentItem item = (DocumentItem) second;
                CancelSignal onClick = (CancelSignal) third;
                MutableIntState state = (MutableIntState) fourth;
                Composer composer = (Composer) obj;
                // Compose skip rule: when the low two bits of the flags equal 2 and the composer
                // allows skipping, the body is skipped and the previous output is kept. For
                // example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always
                // recompose.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | runs all three change checks, so each one records
                    // its argument even after an earlier check reports a change. The state is not
                    // compared, so a different state object alone never rebuilds the task.
                    boolean changed = composer.changed(onItem) | composer.changedInstance(item) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // A new SwitchTask is built and stored only on first composition or after a
                    // checked input changed. Otherwise the cached task is reused as the button's
                    // click action.
                    if (changed || remembered == empty) {
                        SwitchTask task = new SwitchTask(onItem, item, onClick, state, 1);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }
                    ChannelFactory.ActionButton((CancelSignal) remembered, null, false, null, null, null, DispatcherFactory.DEFAULT_STATE, composer, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                String label = (String) first;
                InputSpec spec = (InputSpec) second;
                UiModifier modifier = (UiModifier) fourth;
                CancelSignal action = (CancelSignal) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in kind 0, the flags are only null-checked and replaced by a fixed
                // Bits.changedFlags value.
                CollectionUtils.PasswordField(label, spec, modifier, action, composer, Bits.changedFlags(7));
                return unit;
            }
            case 3: {
                MainActivity activity = (MainActivity) first;
                DocumentLauncher launcher = (DocumentLauncher) second;
                MutableIntState optionsState = (MutableIntState) third;
                MutableIntState passwordState = (MutableIntState) fourth;
                // Export callback: the two arguments are the chosen options and the password, not
                // a Composer and flags.
                ExportOptions options = (ExportOptions) obj;
                char[] password = (char[]) obj2;
                int marker = MainActivity.classInitFlag;
                // These getClass calls throw NullPointerException for null options or password
                // before any state is touched.
                options.getClass();
                password.getClass();
                // Both values are stored in the states before the launcher opens, so they are
                // still held there after this callback returns.
                optionsState.setValue(options);
                passwordState.setValue(password);
                // The timestamp is a four-digit year, month and day, an underscore, then 24-hour
                // hours, minutes and seconds. Locale.US keeps the digits ASCII whatever the device
                // locale, so the file name keeps a fixed shape.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                // The view model is told an export is starting before the launcher is asked for a
                // document named from the fixed prefix, the timestamp and the .pvault extension.
                activity.getViewModel().beginExport();
                launcher.launch("private_vault_backup_" + timestamp + ".pvault");
                return unit;
            }
            case 4: {
                MainActivity activity = (MainActivity) first;
                ValueCallback onDone = (ValueCallback) second;
                UiScope uiScope = (UiScope) third;
                MessageHost messageHost = (MessageHost) fourth;
                boolean booleanValue = (Boolean) obj;
                char[] password = (char[]) obj2;
                int marker = MainActivity.classInitFlag;
                VaultViewModel viewModel = activity.getViewModel();
                // The result callback gets the UI scope, the boolean and the message host. The
                // task gets the view model, the same boolean, the password, this callback and
                // onDone.
                ResultCallback callback = new UploadResultCallback(uiScope, booleanValue, messageHost);
                TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                DispatcherRef defaultDispatcher = DefaultDispatchers.DEFAULT;
                // Work runs in the view model's scope on the background dispatcher, so this
                // returns at once. The password array is handed over as is, with no copy made
                // here.
                CoroutineLaunch.launch(scope, DispatcherHolder.background, null, new PasswordTask(viewModel, booleanValue, password, callback, onDone, null), 2);
                return unit;
            }
            case 5: {
                MainActivity activity = (MainActivity) first;
                PendingImport pendingImport = (PendingImport) second;
                UiScope uiScope = (UiScope) third;
                MessageHost messageHost = (MessageHost) fourth;
                BackupSource source = (BackupSource) obj;
                SuspendFunction2 onResult = (SuspendFunction2) obj2;
                int marker = MainActivity.classInitFlag;
                // A null source or result function fails here, before the import is requested.
                source.getClass();
                onResult.getClass();
                // The import's outcome is delivered to ImportCallback, which holds the activity,
                // the pending import, the caller's result function, the UI scope and the message
                // host.
                activity.getViewModel().importBackup(source, new ImportCallback(activity, pendingImport, onResult, uiScope, messageHost));
                return unit;
            }
            case 6: {
                StrengthResult strength = (StrengthResult) first;
                MutableIntState passwordState = (MutableIntState) second;
                MutableIntState errorState = (MutableIntState) third;
                MutableIntState confirmState = (MutableIntState) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int marker = MainActivity.classInitFlag;
                // Same skip rule as kind 1: low flag bits equal to 2 plus a skipping composer
                // leave the previous output in place.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column layout with 10 dp between children, aligned to the top.
                    ColumnPolicy policy = ComposeBuilders.columnMeasurePolicy(new DpValue(10.0F), CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier modifier = CursorUtil.materializeModifier(composer, modifierFactory);
                    ComposeChecks.companion.getClass();
                    NodeFactory factory = ComposeDefaults.constructor;
                    // startReusableNode opens a node group that the final end(true) must close.
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and composition locals are applied to the node first, then
                    // the key hash, then the modifier.
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setMeasurePolicy, policy);
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = ComposeDefaults.setKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from the current hash, so unchanged recompositions skip the
                    // setter.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setModifier, modifier);
                    LocalKey styleKey = StyleLocals.styles;
                    AuthTextKt.AuthText("Set a strong password (at least 12 characters) to encrypt this cloud snapshot. You will need it to restore from Google Drive.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ComposeColors) composer.consume(styleKey)).bodyStyle, composer, 0,
                            0, 65534);
                    String value = (String) passwordState.getValue();
                    TextFieldOptions txtOpts = new TextFieldOptions();
                    FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // This handler is remembered with no keys. It is created once, when the slot
                    // is empty, and keeps the first passwordState and errorState it captured even
                    // if later compositions pass different state objects.
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new ValidationHandler((fr1) passwordState, (fr1) errorState, 9);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // Remembered slots are read by position, so the password handler's slot must
                    // stay before the confirmation handler's between compositions.
                    PasswordTextFieldKt.PasswordTextField(value, (ValueCallback) onPasswordChange, fillWidth, false, false, null, ComponentBase.leadingSlot, null, null, null, null, txtOpts, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                    String confirmValue = (String) confirmState.getValue();
                    TextFieldOptions confirmOpts = new TextFieldOptions();
                    Object onConfirmChange = composer.rememberedValue();
                    if (onConfirmChange == empty) {
                        onConfirmChange = new ValidationHandler((fr1) confirmState, (fr1) errorState, 10);
                        composer.updateRememberedValue(onConfirmChange);
                    }
                    PasswordTextFieldKt.PasswordTextField(confirmValue, (ValueCallback) onConfirmChange, fillWidth, false, false, null, ComponentBase.trailingSlot, null, null, null, null, confirmOpts, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                    // Optional strength line. For example, a result with 64 bits shows "Strength:
                    // ", the level label and " (64 bits)" in the caption style and secondary
                    // colour. Each branch opens a replace group with its own key so the composer
                    // can tell the branches apart, and the end(false) that follows closes
                    // whichever one was opened.
                    if (strength != null) {
                        composer.startReplaceGroup(1314221470);
                        String strengthText = "Strength: " + strength.level.label + " (" + strength.bits + " bits)";
                        TextStyleSpec captionStyle = ((ComposeColors) composer.consume(styleKey)).captionStyle;
                        AuthTextKt.AuthText(strengthText, null, ((ComposeTypography) composer.consume(ComposeLocals.colors)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                                composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(1234906513);
                    }
                    composer.end(false);
                    // Error text is drawn only while errorState holds a non-null string, in the
                    // error colour and body style. The value is read again inside the branch and
                    // null-checked.
                    if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(1314743727);
                        String error = (String) errorState.getValue();
                        error.getClass();
                        AuthTextKt.AuthText(error, null, ((ComposeTypography) composer.consume(ComposeLocals.colors)).errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, ((ComposeColors) composer.consume(styleKey)).bodyStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(1234906513);
                    }
                    composer.end(false);
                    // Closes the node opened by startReusableNode. It must come after both replace
                    // groups are closed.
                    composer.end(true);
                }
                return unit;
            }
            case 7: {
                String label = (String) first;
                VaultUiState state = (VaultUiState) second;
                ValueCallback onChange = (ValueCallback) fourth;
                CancelSignal action = (CancelSignal) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in kind 0, VaultField receives a fixed Bits.changedFlags value rather than
                // the caller's flags.
                DispatcherFactory.VaultField(label, state, onChange, action, composer, Bits.changedFlags(1));
                return unit;
            }
            case 8: {
                ValueCallback onItem = (ValueCallback) first;
                MediaRecord media = (MediaRecord) second;
                CancelSignal onClick = (CancelSignal) third;
                MutableIntState state = (MutableIntState) fourth;
                Composer composer = (Composer) obj;
                // Same structure as kind 1, but keyed on a MediaRecord. It builds SwitchTask
                // variant 5 and gives the button LongBoxer.MEDIA_CONTENT.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same three-way change check as kind 1. The state is not compared, so
                    // only onItem, media or onClick changes rebuild the task.
                    boolean changed = composer.changed(onItem) | composer.changedInstance(media) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        SwitchTask task = new SwitchTask(onItem, media, onClick, state, 5);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }
                    ChannelFactory.ActionButton((CancelSignal) remembered, null, false, null, null, null, LongBoxer.MEDIA_CONTENT, composer, 805306368, 510);
                }
                return unit;
            }
            case 9: {
                VaultUiState state = (VaultUiState) first;
                ValueCallback firstCallback = (ValueCallback) second;
                ValueCallback secondCallback = (ValueCallback) fourth;
                CancelSignal action = (CancelSignal) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are null-checked and replaced by a fixed Bits.changedFlags value
                // before calling VaultActions.
                CursorUtil.VaultActions(state, firstCallback, secondCallback, action, composer, Bits.changedFlags(1));
                return unit;
            }
            case 10: {
                MutableIntState currentState = (MutableIntState) first;
                MutableIntState errorState = (MutableIntState) second;
                MutableIntState decoyState = (MutableIntState) third;
                MutableIntState confirmState = (MutableIntState) fourth;
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same column and node setup as kind 6, with three password fields and no
                    // strength line.
                    ColumnPolicy policy = ComposeBuilders.columnMeasurePolicy(new DpValue(10.0F), CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier modifier = CursorUtil.materializeModifier(composer, modifierFactory);
                    ComposeChecks.companion.getClass();
                    NodeFactory factory = ComposeDefaults.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setMeasurePolicy, policy);
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = ComposeDefaults.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposePasswordUtils.updateNode(composer, ComposeDefaults.setModifier, modifier);
                    LocalKey styleKey = StyleLocals.styles;
                    AuthTextKt.AuthText("Enter your current primary vault password, then choose a separate password for the decoy vault.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ComposeColors) composer.consume(styleKey)).bodyStyle, composer, 6,
                            0, 65534);
                    String currentValue = (String) currentState.getValue();
                    TextFieldOptions currentOpts = new TextFieldOptions();
                    FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // Three unkeyed handlers are remembered in order: current, decoy, confirm.
                    // Each is built with its own field's state and the shared errorState, so that
                    // order must not change between compositions.
                    Object onCurrentChange = composer.rememberedValue();
                    if (onCurrentChange == empty) {
                        onCurrentChange = new ValidationHandler((fr1) currentState, (fr1) errorState, 18);
                        composer.updateRememberedValue(onCurrentChange);
                    }
                    PasswordTextFieldKt.PasswordTextField(currentValue, (ValueCallback) onCurrentChange, fillWidth, false, false, null, Bits.currentPasswordLabel, null, null, null, null, currentOpts, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                    String decoyValue = (String) decoyState.getValue();
                    TextFieldOptions decoyOpts = new TextFieldOptions();
                    Object onDecoyChange = composer.rememberedValue();
                    if (onDecoyChange == empty) {
                        onDecoyChange = new ValidationHandler((fr1) decoyState, (fr1) errorState, 19);
                        composer.updateRememberedValue(onDecoyChange);
                    }
                    PasswordTextFieldKt.PasswordTextField(decoyValue, (ValueCallback) onDecoyChange, fillWidth, false, false, null, Bits.decoyPasswordLabel, null, null, null, null, decoyOpts, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                    String confirmValue = (String) confirmState.getValue();
                    TextFieldOptions confirmOpts = new TextFieldOptions();
                    Object onConfirmChange = composer.rememberedValue();
                    if (onConfirmChange == empty) {
                        onConfirmChange = new ValidationHandler((fr1) confirmState, (fr1) errorState, 20);
                        composer.updateRememberedValue(onConfirmChange);
                    }
                    PasswordTextFieldKt.PasswordTextField(confirmValue, (ValueCallback) onConfirmChange, fillWidth, false, false, null, Bits.decoyConfirmLabel, null, null, null, null, confirmOpts, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
                    // Error line as in kind 6, drawn only for a non-null error, with its own
                    // replace-group keys.
                    if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(365691903);
                        String error = (String) errorState.getValue();
                        error.getClass();
                        AuthTextKt.AuthText(error, null, ((ComposeTypography) composer.consume(ComposeLocals.colors)).errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, ((ComposeColors) composer.consume(styleKey)).bodyStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(343652918);
                    }
                    composer.end(false);
                    // Closes the reusable node opened for this column.
                    composer.end(true);
                }
                return unit;
            }
            default: {
                VaultUiState state = (VaultUiState) first;
                ValueCallback onSeed = (ValueCallback) second;
                ValueCallback onChange = (ValueCallback) third;
                SuspendFunction2 onImport = (SuspendFunction2) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any kind outside 0 to 10 lands here. The flags are again replaced by a fixed
                // Bits.changedFlags value.
                ComposePasswordUtils.PasswordGeneratorScreen(state, onSeed, onChange, onImport, (UiComposer) composer, Bits.changedFlags(1));
                return unit;
            }
        }
    }
}
