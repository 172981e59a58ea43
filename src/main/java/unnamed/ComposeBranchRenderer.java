package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import com.cybedex.privatevault.v2.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

public final class ComposeBranchRenderer implements SuspendFunction2 {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeBranchRenderer(Credential credential, Tracker tracker, SuspendFunction2 onResult, MutableValue firstState, MutableValue secondState) {
        this.branch = 9;
        this.first = credential;
        this.second = tracker;
        this.third = onResult;
        this.fourth = firstState;
        this.fifth = secondState;
    }

    @Override
    public final Object invoke(Object index, Object arg) {
        int value = this.branch;
        boolean done = false;

        Object empty = ComposerConstants.EMPTY;

        Unit composableLambda = Unit.INSTANCE;
        Object inserting = this.second;
        Object removing = this.first;
        Object collecting = this.fifth;
        Object intState = this.fourth;
        Object composer = this.third;
        switch (value) {
            case 0: {
                SuspendFunction2 onResult = (SuspendFunction2) composer;
                MutableValue firstState = (MutableValue) intState;
                MutableValue secondState = (MutableValue) collecting;
                MutableValue thirdState = (MutableValue) removing;
                MutableValue fourthState = (MutableValue) inserting;
                Composer composer2 = (Composer) index;
                if ((((Integer) arg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean invalid = composer2.changed(onResult);
                    Object save = composer2.rememberedValue();
                    if (invalid || save == empty) {
                        DialogLambda dialogLambda = new DialogLambda(onResult, firstState, secondState, thirdState, fourthState);
                        composer2.updateRememberedValue(dialogLambda);
                        save = dialogLambda;
                    }
                    ChannelFactory.createEffect((ValueProvider) save, null, false, null, null, null, null, null, CoroutineBuilders.buttonContent, composer2, 805306368, 510);
                }

                return composableLambda;
            }
            case 1: {
                VaultUiState uiState = (VaultUiState) composer;
                Function1 firstAction = (Function1) intState;
                Function1 secondAction = (Function1) collecting;
                ValueProvider thirdAction = (ValueProvider) removing;
                Function1 fourthAction = (Function1) inserting;
                Composer composer2 = (Composer) index;
                ((Integer) arg).getClass();
                PanelLayout.showPanel(uiState, firstAction, secondAction, thirdAction, fourthAction, composer2, Bits.updateChangedFlags(1));
                return composableLambda;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) intState;
                Item item2 = (Item) collecting;
                SuspendFunction2 lambda = (SuspendFunction2) composer;
                ScopeProvider launcher = (ScopeProvider) removing;
                BiometricPrompter prompter = (BiometricPrompter) inserting;

                boolean view = (Boolean) index;
                String note = (String) arg;
                int marker = MainActivity.INIT_MARKER;
                int sessionMatches;
                if (((VaultUiState) mainActivity.getViewModel().sessionStore.stateFlow.getValue()).isUnlocked
                        && Equality.matches(((VaultUiState) mainActivity.getViewModel().sessionStore.stateFlow.getValue()).currentSecondary, item2)) {
                    sessionMatches = 1;
                } else {
                    sessionMatches = 0;
                }
                lambda.invoke(view && sessionMatches != 0 ? true : done, note);
                if (view && sessionMatches != 0) {
                    ScopeUtils.launch(launcher, null, null, new MessageNotifyCoroutine(prompter, null, 8), 3);
                }
                return composableLambda;
            }
            case 3: {
                char[] fileOutputStream = (char[]) composer;

                MainActivity channel = (MainActivity) collecting;
                File value1 = (File) removing;

                FileInputStream mutableIntState = (FileInputStream) inserting;
                MutableValue importLauncher = (MutableValue) intState;
                BackupPayload file = (BackupPayload) index;
                String note = (String) arg;

                int index2 = MainActivity.INIT_MARKER;
                Arrays.fill(fileOutputStream, '\u0000');
                try {
                    mutableIntState.close();
                } catch (Throwable ignored) {
                }

                if (file != null) {
                    try {
                        value1.delete();
                    } catch (Throwable ignored) {
                    }

                    if (Equality.matches((File) importLauncher.getValue(), value1)) {
                        importLauncher.setValue(null);
                    }

                    channel.getViewModel().dispatch(VaultEvent.CLEAR_FILE);
                }

                return composableLambda;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) composer;
                BackBridge backBridge = (BackBridge) inserting;
                MutableValue noteSort = (MutableValue) intState;
                MutableValue homeNoteSortMode = (MutableValue) collecting;
                MutableValue stats = (MutableValue) removing;
                DeleteMode vaultSection = (DeleteMode) index;
                List list = (List) arg;
                int index2 = MainActivity.INIT_MARKER;
                vaultSection.getClass();
                list.getClass();
                Long clock = mainActivity.getViewModel().clock.now();
                if (clock != null) {
                    noteSort.setValue(vaultSection);
                    homeNoteSortMode.setValue(list);
                    stats.setValue(clock);
                    mainActivity.getViewModel().refreshTotals();
                    backBridge.popBackStack(null);
                }
                return composableLambda;
            }
            case 5: {
                ValueProvider seedWords = (ValueProvider) composer;

                ValueProvider wordsNoteentry = (ValueProvider) removing;

                Function1 value1 = (Function1) inserting;

                MutableValue mutableIntState = (MutableValue) intState;

                MutableValue notestate = (MutableValue) collecting;
                Composer composer2 = (Composer) index;
                boolean words = (((Integer) arg).intValue() & 3) == 2 && composer2.isSkipping();
                if (words) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean entry = composer2.changed(seedWords) | composer2.changed(wordsNoteentry) | composer2.changed(value1);
                    Object buttonState = composer2.rememberedValue();
                    if (entry || buttonState == empty) {
                        buttonState = new DialogLambda(seedWords, wordsNoteentry, value1, mutableIntState, notestate, 2);
                        composer2.updateRememberedValue(buttonState);
                    }
                    ValueProvider action = (ValueProvider) buttonState;
                    LeadingShape themeLocal = ThemeLocals.colors;
                    VaultUiHelper.HomeButton(action, null, null, ((ThemeValues) composer2.consume(themeLocal)).primary, ((ThemeValues) composer2.consume(themeLocal)).secondary, null, NullChecks.NONE, composer2, 12582912);
                }
                return composableLambda;
            }
            case 6: {
                ProgressSource mutableIntState = (ProgressSource) composer;

                MutableValue comp = (MutableValue) intState;

                MutableValue outer = (MutableValue) collecting;

                ProgressSource backup = (ProgressSource) inserting;

                MutableValue mutableIntState2 = (MutableValue) removing;
                Composer composer3 = (Composer) index;
                boolean ints = (((Integer) arg).intValue() & 3) == 2 && composer3.isSkipping();
                if (ints) {
                    composer3.skipToGroupEnd();

                    return composableLambda;
                }

                ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                Modifier end = androidx.compose.foundation.layout.b.i(modifierFactory, 16.0f, 8.0f);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementHolder.SpacedArrangement, CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer3, 0);
                int begin = composer3.compositeKeyHash;
                LocalsMap localsMap = composer3.currentCompositionLocalMap();
                Modifier modifier = CursorUtil.composed(composer3, end);
                ComposeNode.COMPANION.getClass();
                ConstructorBlock constructor = ComposeNodeOps.CONSTRUCTOR;

                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }

                NodeUpdater setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
                ComposePasswordUtils.setValue(composer3, setMeasurePolicy, columnPolicy);
                NodeUpdater setLocals = ComposeNodeOps.SET_LOCALS;
                ComposePasswordUtils.setValue(composer3, setLocals, localsMap);
                NodeUpdater setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer3.inserting || !Equality.matches(composer3.rememberedValue(), begin)) {
                    HashUtils.ensureKeyed(begin, composer3, begin, setKeyHash);
                }

                NodeUpdater setModifier = ComposeNodeOps.SET_MODIFIER;
                ComposePasswordUtils.setValue(composer3, setModifier, modifier);
                float actualUpdating = Equality.coerceIn(mutableIntState.value(), 0.0f, backup.value());
                float scope = backup.value();
                FloatRange float0 = new FloatRange(0.0f, scope);
                FillElement fillWidth = androidx.compose.foundation.layout.c.a;

                boolean entry = composer3.changed(mutableIntState) | composer3.changed(comp);
                Object buttonState = composer3.rememberedValue();
                if (entry || buttonState == empty) {
                    buttonState = new ProgressLambda(5, mutableIntState, comp);
                    composer3.updateRememberedValue(buttonState);
                }
                Slider.slider(actualUpdating, (Function1) buttonState, fillWidth, false, float0, 0, null, null, composer3, 384, 488);

                AlignmentValue centerVertically = CloudRecoveryHelper.BIAS_CENTER;
                RowPolicy rowPolicy = RowLayout.measurePolicy(ArrangementHolder.BottomArrangement, centerVertically, composer3, 0x36);
                begin = composer3.compositeKeyHash;
                localsMap = composer3.currentCompositionLocalMap();
                modifier = CursorUtil.composed(composer3, fillWidth);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                ComposePasswordUtils.setValue(composer3, setMeasurePolicy, rowPolicy);
                ComposePasswordUtils.setValue(composer3, setLocals, localsMap);

                if (composer3.inserting || !Equality.matches(composer3.rememberedValue(), begin)) {
                    HashUtils.ensureKeyed(begin, composer3, begin, setKeyHash);
                }

                ComposePasswordUtils.setValue(composer3, setModifier, modifier);
                String s = Delay.formatFloat(mutableIntState.value());
                long c = Dimension.labelColor;
                LeadingShape localTextStyle = TextStyleLocals.current;
                AuthTextKt.text(s, null, c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (s23) composer3.consume(localTextStyle), composer3, 0x180, 0, 65530);
                rowPolicy = RowLayout.measurePolicy(ArrangementHolder.CenteredArrangement, centerVertically, composer3, 0x30);
                begin = composer3.compositeKeyHash;
                localsMap = composer3.currentCompositionLocalMap();
                modifier = CursorUtil.composed(composer3, modifierFactory);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                ComposePasswordUtils.setValue(composer3, setMeasurePolicy, rowPolicy);
                ComposePasswordUtils.setValue(composer3, setLocals, localsMap);

                if (composer3.inserting || !Equality.matches(composer3.rememberedValue(), begin)) {
                    HashUtils.ensureKeyed(begin, composer3, begin, setKeyHash);
                }

                ComposePasswordUtils.setValue(composer3, setModifier, modifier);
                entry = composer3.changed(mutableIntState) | composer3.changed(comp);
                buttonState = composer3.rememberedValue();
                if (entry || buttonState == empty) {
                    buttonState = new ActionLambda(8, mutableIntState, comp);
                    composer3.updateRememberedValue(buttonState);
                }
                Delay.button((ValueProvider) buttonState, null, false, null, ValueSinkKt.DEFAULT_SHAPE, composer3, 196608, 30);
                entry = composer3.changed(comp) | composer3.changed(outer) | composer3.changed(mutableIntState2);
                buttonState = composer3.rememberedValue();
                if (entry || buttonState == empty) {
                    buttonState = new ContentBlock(comp, outer, mutableIntState2, 2);
                    composer3.updateRememberedValue(buttonState);
                }
                Delay.button((ValueProvider) buttonState, null, false, null, CoroutineBuilders.rememberLambda(-1492009978, new ScreenLambda((fr1) mutableIntState2, 19), composer3), composer3, 196608, 30);
                composer3.endGroup(true);
                s = Delay.formatFloat(backup.value());
                AuthTextKt.text(s, null, c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (s23) composer3.consume(localTextStyle), composer3, 0x180, 0, 65530);
                composer3.endGroup(true);
                composer3.endGroup(true);

                return composableLambda;
            }
            case 7: {
                IdentityItem item = (IdentityItem) composer;
                ValueProvider value1 = (ValueProvider) inserting;
                MutableValue state = (MutableValue) intState;
                MutableValue planNotebooks = (MutableValue) collecting;
                MutableValue chart = (MutableValue) removing;
                Composer composer2 = (Composer) index;
                boolean business = (((Integer) arg).intValue() & 3) == 2 && composer2.isSkipping();
                if (business) {
                    composer2.skipToGroupEnd();
                } else {
                    TopBars.topBar(CoroutineBuilders.rememberLambda(1384719627, new ItemLambda(5, item), composer2), null, CoroutineBuilders.rememberLambda(-583085299, new CancelLambda(9, value1), composer2), CoroutineBuilders.rememberLambda(31718838, new ContentLambda(state, planNotebooks, chart, 1), composer2), 0.0f, null, BarColors.rememberColor(Dimension.barColor, composer2), composer2, 3462, 178);
                }
                return composableLambda;
            }
            case 8: {
                String namespaceName = (String) intState;

                VaultUiState channel = (VaultUiState) collecting;

                SuspendFunction2 instructions = (SuspendFunction2) composer;

                Function1 plot = (Function1) removing;

                ValueProvider content = (ValueProvider) inserting;
                Composer composer2 = (Composer) index;
                ((Integer) arg).getClass();
                ScreenSections.closeWith(namespaceName, channel, instructions, plot, content, composer2, Bits.updateChangedFlags(1));
                return composableLambda;
            }
            case 9: {
                Credential credential = (Credential) removing;

                Tracker tracker = (Tracker) inserting;

                SuspendFunction2 onResult = (SuspendFunction2) composer;

                MutableValue firstState = (MutableValue) intState;

                MutableValue secondState = (MutableValue) collecting;
                Composer composer2 = (Composer) index;
                boolean skipping = (((Integer) arg).intValue() & 3) == 2 && composer2.isSkipping();
                if (skipping) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean key = composer2.changedInstance(credential) | composer2.changed(tracker) | composer2.changed(onResult);
                    Object insertedUiState = composer2.rememberedValue();
                    if (key || insertedUiState == empty) {
                        ConsentHandler handler = new ConsentHandler(credential, tracker, onResult, firstState, secondState);
                        composer2.updateRememberedValue(handler);
                        insertedUiState = handler;
                    }
                    CoroutineBuilders.observe(null, null, null, null, null, null, false, (Function1) insertedUiState, composer2, 0, 255);
                }
                return composableLambda;
            }
            case 10: {
                Function1 lambda = (Function1) composer;
                ValueProvider onClick = (ValueProvider) inserting;
                MutableValue firstState = (MutableValue) intState;
                MutableValue secondState = (MutableValue) collecting;
                MutableValue thirdState = (MutableValue) removing;
                Composer composer2 = (Composer) index;
                boolean skipping = (((Integer) arg).intValue() & 3) == 2 && composer2.isSkipping();
                if (skipping) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean changedLambda = composer2.changed(lambda);

                    Object callbackPlaceholder = composer2.rememberedValue();

                    if (changedLambda || callbackPlaceholder == empty) {
                        DialogLambda dialogLambda = new DialogLambda(lambda, onClick, firstState, secondState, thirdState);
                        composer2.updateRememberedValue(dialogLambda);
                        callbackPlaceholder = dialogLambda;
                    }
                    ValueProvider action = (ValueProvider) callbackPlaceholder;
                    ButtonColorSet defaultColors = ButtonStyles.DEFAULT;
                    ChannelFactory.createEffect(action, null, false, null, ButtonStyles.colors(((ThemeValues) composer2.consume(ThemeLocals.colors)).accent, composer2), null, null, null, Bits.defaultContent, composer2, 805306368, 494);
                }
                return composableLambda;
            }
            default: {
                VaultUiState uiState = (VaultUiState) composer;
                Function1 category = (Function1) intState;
                Function1 n = (Function1) collecting;
                Function1 third = (Function1) removing;
                Function1 fourth = (Function1) inserting;
                Composer composer2 = (Composer) index;
                ((Integer) arg).getClass();
                ListApi.list(uiState, category, n, third, fourth, composer2, Bits.updateChangedFlags(1));
                return composableLambda;
            }
        }
    }

    public ComposeBranchRenderer(ValueProvider onConfirm, ValueProvider onDismiss, Function1 onChange, MutableValue firstState, MutableValue secondState) {
        this.branch = 5;
        this.third = onConfirm;
        this.first = onDismiss;
        this.second = onChange;
        this.fourth = firstState;
        this.fifth = secondState;
    }

    public ComposeBranchRenderer(SuspendFunction2 onResult, MutableValue firstState, MutableValue secondState, MutableValue thirdState, MutableValue fourthState) {
        this.branch = 0;
        this.third = onResult;
        this.fourth = firstState;
        this.fifth = secondState;
        this.first = thirdState;
        this.second = fourthState;
    }

    public ComposeBranchRenderer(ProgressSource progress, MutableValue progressState, ProgressSource total, MutableValue outerState, MutableValue innerState) {
        this.branch = 6;
        this.third = progress;
        this.fourth = progressState;
        this.second = total;
        this.fifth = outerState;
        this.first = innerState;
    }

    public ComposeBranchRenderer(VaultUiState uiState, Function1 firstAction, Function1 secondAction, TriCallback thirdAction, Function1 fourthAction, int flags, int branch) {
        this.branch = branch;
        this.third = uiState;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.first = thirdAction;
        this.second = fourthAction;
    }

    public ComposeBranchRenderer(MainActivity activity, Item item, SuspendFunction2 onResult, ScopeProvider scope, BiometricPrompter prompter) {
        this.branch = 2;
        this.fourth = activity;
        this.fifth = item;
        this.third = onResult;
        this.first = scope;
        this.second = prompter;
    }

    public ComposeBranchRenderer(Object target, Object extra, MutableValue firstState, MutableValue secondState, MutableValue thirdState, int branch) {
        this.branch = branch;
        this.third = target;
        this.second = extra;
        this.fourth = firstState;
        this.fifth = secondState;
        this.first = thirdState;
    }

    public ComposeBranchRenderer(String title, VaultUiState uiState, SuspendFunction2 onResult, Function1 onChange, ValueProvider onDismiss, int flags) {
        this.branch = 8;
        this.fourth = title;
        this.fifth = uiState;
        this.third = onResult;
        this.first = onChange;
        this.second = onDismiss;
    }

    public ComposeBranchRenderer(char[] password, MainActivity activity, File file, FileInputStream stream, MutableValue selectedFile) {
        this.branch = 3;
        this.third = password;
        this.fifth = activity;
        this.first = file;
        this.second = stream;
        this.fourth = selectedFile;
    }
}
