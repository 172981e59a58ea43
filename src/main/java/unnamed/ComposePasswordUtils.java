/*
 * Compose screens and helpers for a password generator. The screens are a generator screen with a
 * success dialog and a manual-entry form fed by a scan launcher, an options panel that regenerates
 * a password whenever an option changes, a vault health list that flags weak and reused entries,
 * and a host that keeps one keyed child per item it has seen. The remaining helpers decode a
 * barcode from a bitmap, scale a packed colour's alpha, push node setters only on change, force a
 * view display-list rebuild, map bounds to root coordinates, yield a coroutine once and build
 * placeholder lists. Every composable follows the same sequence: open a restart group, skip when
 * the caller's change bits show nothing changed, read remembered slots in a fixed order, then
 * register a restart lambda. The remembered ComposeState objects are the only state the screens
 * share with their child lambdas.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The class is abstract and is never created here; every member is static and called directly.
 */
public abstract class ComposePasswordUtils extends ComposeUpdaters {
    /**
     * Builds the generator screen as a scaffold whose body and top content read two remembered
     * flags: showFullScreen opens the entry form dialog and a non-null showSuccess opens the
     * success dialog. The entry form's state is remembered only while the form is open, inside its
     * own replace group.
     */
    public static final void PasswordGeneratorScreen(GeneratorUiState uiState, Function1 onNavigateBack, Function1 onCopy,
            kotlin.jvm.functions.Function2 onAutofillRequested, UiComposer composer, int changed) {
        MutationPolicy policy = MutationPolicy.MODE_TWELVE;
        composer.startRestartGroup(-1385194891);
        // Each parameter adds one of two bits: 2/16/128/1024 when the composer sees the same
        // instance and 4/32/256/2048 when it sees a new one. The mask 0x493 keeps bit 0 and the
        // four "same" bits. The result equals 1170 (2+16+128+1024) only when all four parameters
        // are unchanged and bit 0 is clear. Only then is the body skipped, and only if the
        // composer also allows skipping.
        if (((changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onNavigateBack) ? 32 : 16)
                | (composer.changedInstance(onCopy) ? 256 : 128)
                | (composer.changedInstance(onAutofillRequested) ? 2048 : 1024)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberedValue reads the composer's next slot, so these remember blocks must run in
            // the same order on every pass. Reordering them, or adding one conditionally outside a
            // group, would hand one state's object to another.
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered);
            }
            ComposeState showFullScreen = (ComposeState) remembered;
            Object rememberedSuccess = composer.rememberedValue();
            if (rememberedSuccess == empty) {
                rememberedSuccess = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedSuccess);
            }
            ComposeState showSuccess = (ComposeState) rememberedSuccess;
            // Both composable lambdas get fixed keys and capture the same state objects. The body
            // lambda is given showSuccess, so it can set a message that opens the dialog below on
            // the next recomposition.
            LayoutComponents.scaffold(null, null, null, null,
                    CoroutineBuilders.composableLambda(1065549262, new StateLambda(showFullScreen, 6), composer), 0, 0L, 0L,
                    null,
                    CoroutineBuilders.composableLambda(-422373370,
                            new ScreenBodyLambda(uiState, onAutofillRequested, showSuccess, 7), composer),
                    composer, 805330944, 495);
            // The dialog is shown only while showSuccess holds a non-null message. Setting it back
            // to null removes the dialog on the next recomposition.
            TextHolder successMessage = (TextHolder) showSuccess.getValue();
            if (successMessage != null) {
                // The two branches start replace groups with different keys, so the dialog's
                // remembered dismiss lambda never shares a slot with the empty branch.
                composer.startReplaceGroup(-289674639);
                Object dismissSuccess = composer.rememberedValue();
                if (dismissSuccess == empty) {
                    dismissSuccess = new DismissLambda(showSuccess, 21);
                    composer.updateRememberedValue(dismissSuccess);
                }
                UiFunctions.alertDialog((Function0) dismissSuccess,
                        CoroutineBuilders.composableLambda(357259394,
                                new SuccessConfirmLambda(onCopy, successMessage, showSuccess, 3), composer),
                        null, CoroutineBuilders.composableLambda(-1565991036, new StateLambda(showSuccess, 7), composer),
                        null, SingletonLambdas.SUCCESS_TITLE,
                        CoroutineBuilders.composableLambda(-155899385, new SuccessTextLambda(10, successMessage), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                // The same key is used here and in the other empty branch; each opens a group only
                // so that the end(false) that follows always has a group to close.
                composer.startReplaceGroup(-315693683);
            }
            composer.end(false);
            // Both the context and the remembered coroutine scope are read on every pass, even
            // when the form is closed, so the slot order stays the same whichever branch was
            // taken.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The scope is wrapped in a holder and remembered, so it is created once for this
            // position and later passes reuse it.
            Object holder = composer.rememberedValue();
            if (holder == empty) {
                CoroutineScopeRef createdScope = ComposeEffects.createCompositionScope(composer);
                CompositionScope createdHolder = new CompositionScope(createdScope);
                composer.updateRememberedValue(createdHolder);
                holder = createdHolder;
            }
            CoroutineScopeRef coroutineScope = ((CompositionScope) holder).scope;
            // The form's seven fields live inside this replace group. Closing the form drops the
            // group, so reopening it starts again from the defaults below.
            if ((Boolean) showFullScreen.getValue()) {
                composer.startReplaceGroup(-288534056);
                Object rememberedIssuer = composer.rememberedValue();
                if (rememberedIssuer == empty) {
                    rememberedIssuer = StateFactory.mutableStateOf("", policy);
                    composer.updateRememberedValue(rememberedIssuer);
                }
                ComposeState issuer = (ComposeState) rememberedIssuer;
                Object rememberedAccount = composer.rememberedValue();
                if (rememberedAccount == empty) {
                    rememberedAccount = StateFactory.mutableStateOf("", policy);
                    composer.updateRememberedValue(rememberedAccount);
                }
                ComposeState account = (ComposeState) rememberedAccount;
                Object rememberedSecret = composer.rememberedValue();
                if (rememberedSecret == empty) {
                    rememberedSecret = StateFactory.mutableStateOf("", policy);
                    composer.updateRememberedValue(rememberedSecret);
                }
                ComposeState secret = (ComposeState) rememberedSecret;
                Object rememberedDigits = composer.rememberedValue();
                if (rememberedDigits == empty) {
                    // The form starts at 6 digits, a 30 period and SHA1. The scan callback and
                    // both dialog lambdas share these same state objects.
                    rememberedDigits = IntStateFactory.mutableIntStateOf(6);
                    composer.updateRememberedValue(rememberedDigits);
                }
                MutableIntState digits = (MutableIntState) rememberedDigits;
                Object rememberedPeriod = composer.rememberedValue();
                if (rememberedPeriod == empty) {
                    rememberedPeriod = IntStateFactory.mutableIntStateOf(30);
                    composer.updateRememberedValue(rememberedPeriod);
                }
                MutableIntState period = (MutableIntState) rememberedPeriod;
                Object rememberedAlgorithm = composer.rememberedValue();
                if (rememberedAlgorithm == empty) {
                    rememberedAlgorithm = StateFactory.mutableStateOf(OtpAlgorithm.SHA1, policy);
                    composer.updateRememberedValue(rememberedAlgorithm);
                }
                ComposeState algorithm = (ComposeState) rememberedAlgorithm;
                Object rememberedScanError = composer.rememberedValue();
                if (rememberedScanError == empty) {
                    rememberedScanError = StateFactory.mutableStateOf(null, policy);
                    composer.updateRememberedValue(rememberedScanError);
                }
                ComposeState scanError = (ComposeState) rememberedScanError;
                ResultContract contract = new ResultContract(3);
                // Both checks run before the OR, so both slots are always updated. The callback is
                // rebuilt when either the scope or the context is a new instance, so it never
                // keeps a stale one.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new ScanResultCallback(coroutineScope, context, scanError, issuer, account, secret, digits,
                            period, algorithm);
                    composer.updateRememberedValue(callback);
                }
                // The launcher is remembered for this form's lifetime. Results go to the callback,
                // which is given scanError and every field it may fill.
                ActivityLauncher launcher = LayoutComponents.rememberLauncher(contract, (Function1) callback, composer);
                Object closeForm = composer.rememberedValue();
                if (closeForm == empty) {
                    closeForm = new DismissLambda(showFullScreen, 22);
                    composer.updateRememberedValue(closeForm);
                }
                // The confirm lambda gets onNavigateBack, every field and showFullScreen. The form
                // lambda gets the launcher, so the form can start a scan and show a scan error.
                UiFunctions.alertDialog((Function0) closeForm,
                        CoroutineBuilders.composableLambda(-172544085,
                                new EntryConfirmLambda(onNavigateBack, secret, issuer, scanError, account, digits, period,
                                        algorithm, showFullScreen),
                                composer),
                        null, CoroutineBuilders.composableLambda(-1580270035, new StateLambda(showFullScreen, 8), composer),
                        null, SingletonLambdas.ENTRY_TITLE,
                        CoroutineBuilders.composableLambda(603108336,
                                new EntryFormLambda(launcher, scanError, issuer, account, secret, digits, period, algorithm),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-315693683);
            }
            composer.end(false);
        }
        // endRestartGroup returns a scope only when one is needed. The scope keeps a lambda with
        // the same arguments and the original changed value, so this screen can be re-run on its
        // own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestartLambda(uiState, onNavigateBack, onCopy, onAutofillRequested, changed, 11);
        }
    }

    /** Keeps one composable entry per key seen so far and renders all of them inside a box. */
    public static final void KeyedItemsHost(HostItem current, UiModifier modifier, UiComposer composer, int changed) {
        // The default content is used only in the change check below and is never passed on.
        ComposableContent content = DefaultContents.DEFAULT;
        composer.startRestartGroup(-1316639904);
        int dirty;
        // When the caller's bits for a slot are zero, the composer decides. Otherwise the caller's
        // bits are used as they are. For example, the wrapper passes 432 (16+32+128+256), so only
        // current is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The mask 0x93 keeps bit 0 and the "same" bits 2, 16 and 128. The result equals 146 only
        // when all three slots are unchanged. With 432 from the wrapper, bits 16 and 128 are
        // already set, so skipping depends only on whether current changed.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state starts with a fresh sentinel key that no item holds, so the first pass
            // always takes the rebuild branch below.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                ItemsState created = new ItemsState();
                remembered = created;
                created.currentKey = new Object();
                created.items = new ArrayList<>();
                composer.updateRememberedValue(remembered);
            }
            ItemsState state = (ItemsState) remembered;
            composer.startReplaceGroup(-1256811491);
            Object currentKey = state.currentKey;
            ArrayList items = state.items;
            // The item list is rebuilt only when current differs from the last key seen. Otherwise
            // the existing entries and their lambdas are reused unchanged.
            if (!Intrinsics.areEqual(current, currentKey)) {
                state.currentKey = current;
                ArrayList keys = new ArrayList<>(items.size());
                int itemCount = items.size();
                for (int index = 0; index < itemCount; index++) {
                    keys.add((HostItem) ((KeyedItem) items.get(index)).key);
                }
                ArrayList keysWithCurrent = new ArrayList<>(keys);
                // Keys seen earlier keep their order and the new key is appended only if absent.
                // For example, keys [A, B] with current A stay [A, B], while current C gives [A,
                // B, C].
                if (!keysWithCurrent.contains(current)) {
                    keysWithCurrent.add(current);
                }
                items.clear();
                ArrayList presentKeys = new ArrayList<>(keysWithCurrent.size());
                int keyCount = keysWithCurrent.size();
                for (int index = 0; index < keyCount; index++) {
                    Object key = keysWithCurrent.get(index);
                    // A null current goes into keysWithCurrent but is dropped here, so no item is
                    // created for it. The full list, nulls included, is still what each item
                    // lambda receives.
                    if (key != null) {
                        presentKeys.add(key);
                    }
                }
                int presentCount = presentKeys.size();
                int index = 0;
                while (index < presentCount) {
                    HostItem item = (HostItem) presentKeys.get(index);
                    // Every item lambda captures the new current, the full key list and the shared
                    // state, so each child can compare its own key against the active one.
                    items.add(new KeyedItem(item, CoroutineBuilders.composableLambda(-1654683077,
                            new ItemTransitionLambda(item, current, keysWithCurrent, state, 0), composer)));
                    index++;
                }
            }
            composer.end(false);
            // The items are laid out in a box with the default alignment. The node receives its
            // measure policy, locals, key hash and modifier before any child is composed.
            BoxPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ConfigRunner.materializeModifier(composer, modifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while inserting. On later passes the existing node is
            // reused and only changed properties are pushed.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters read and write consecutive slots, so their order here must stay fixed.
            rememberIfChanged(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
            rememberIfChanged(composer, NodeOps.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is pushed when the node is new or when the stored hash differs from the
            // current compound key hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            rememberIfChanged(composer, NodeOps.SET_MODIFIER, materialized);
            RestartScope recomposeScope = composer.currentRecomposeScope();
            // If no recompose scope is found, the call reports the failure and returns early.
            if (recomposeScope == null) {
                Errors.fail("no recompose scope found");
                return;
            }
            // The scope is flagged and stored on the shared state, so code holding the state can
            // reach this host's recompose scope.
            recomposeScope.flags |= 1;
            state.scope = recomposeScope;
            composer.startReplaceGroup(1748085441);
            int size = items.size();
            for (int index = 0; index < size; index++) {
                KeyedItem entry = (KeyedItem) items.get(index);
                HostItem key = (HostItem) entry.key;
                ComposableContent itemContent = entry.content;
                // Each child runs in a group whose data key is the item's key. Its remembered
                // slots therefore follow the key, not its list position, when items are reordered.
                composer.start(1201076541, 0, key, null);
                itemContent.invoke(CoroutineBuilders.composableLambda(-1135367807, new ItemContentLambda(key, 0), composer),
                        composer, 6);
                composer.end(false);
            }
            composer.end(false);
            // The two end(false) calls close the item replace group and the outer replace group.
            // end(true) closes the box node started above.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestartLambda(current, modifier, changed);
        }
    }

    /**
     * Keeps every generator option in remembered state, relaunches regeneration whenever any
     * option value changes, and renders the options and the result as a lazy column.
     */
    public static final void PasswordOptionsPanel(Function2 onOptionsChanged, UiComposer composer, int changed) {
        MutationPolicy policy = MutationPolicy.MODE_TWELVE;
        composer.startRestartGroup(514608752);
        int dirty = changed | (composer.changedInstance(onOptionsChanged) ? 4 : 2);
        // onOptionsChanged is the only parameter. Its slot reads 2 when unchanged, so with bit 0
        // clear the panel can be skipped.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // Defaults: the "Password" mode, length 20, all character classes on, confusing
                // characters avoided, 4 words joined by "-", words capitalized, with a number
                // suffix.
                remembered = StateFactory.mutableStateOf("Password", policy);
                composer.updateRememberedValue(remembered);
            }
            ComposeState passwordType = (ComposeState) remembered;
            Object rememberedLength = composer.rememberedValue();
            if (rememberedLength == empty) {
                rememberedLength = SnapshotStateKt.mutableFloatStateOf(20.0F);
                composer.updateRememberedValue(rememberedLength);
            }
            MutableFloatState length = (MutableFloatState) rememberedLength;
            Object rememberedUppercase = composer.rememberedValue();
            if (rememberedUppercase == empty) {
                rememberedUppercase = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedUppercase);
            }
            ComposeState useUppercase = (ComposeState) rememberedUppercase;
            Object rememberedLowercase = composer.rememberedValue();
            if (rememberedLowercase == empty) {
                rememberedLowercase = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedLowercase);
            }
            ComposeState useLowercase = (ComposeState) rememberedLowercase;
            Object rememberedDigits = composer.rememberedValue();
            if (rememberedDigits == empty) {
                rememberedDigits = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedDigits);
            }
            ComposeState useDigits = (ComposeState) rememberedDigits;
            Object rememberedSymbols = composer.rememberedValue();
            if (rememberedSymbols == empty) {
                rememberedSymbols = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedSymbols);
            }
            ComposeState useSymbols = (ComposeState) rememberedSymbols;
            Object rememberedAvoidConfusing = composer.rememberedValue();
            if (rememberedAvoidConfusing == empty) {
                rememberedAvoidConfusing = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedAvoidConfusing);
            }
            ComposeState avoidConfusing = (ComposeState) rememberedAvoidConfusing;
            Object rememberedWordCount = composer.rememberedValue();
            if (rememberedWordCount == empty) {
                rememberedWordCount = SnapshotStateKt.mutableFloatStateOf(4.0F);
                composer.updateRememberedValue(rememberedWordCount);
            }
            MutableFloatState wordCount = (MutableFloatState) rememberedWordCount;
            Object rememberedSeparator = composer.rememberedValue();
            if (rememberedSeparator == empty) {
                rememberedSeparator = StateFactory.mutableStateOf("-", policy);
                composer.updateRememberedValue(rememberedSeparator);
            }
            ComposeState separator = (ComposeState) rememberedSeparator;
            Object rememberedCapitalize = composer.rememberedValue();
            if (rememberedCapitalize == empty) {
                rememberedCapitalize = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedCapitalize);
            }
            ComposeState capitalizeWords = (ComposeState) rememberedCapitalize;
            Object rememberedSuffix = composer.rememberedValue();
            if (rememberedSuffix == empty) {
                rememberedSuffix = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedSuffix);
            }
            ComposeState addNumberSuffix = (ComposeState) rememberedSuffix;
            Object rememberedPassword = composer.rememberedValue();
            if (rememberedPassword == empty) {
                rememberedPassword = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedPassword);
            }
            ComposeState generatedPassword = (ComposeState) rememberedPassword;
            Object rememberedEntropy = composer.rememberedValue();
            if (rememberedEntropy == empty) {
                // The password and entropy hold the last result. They are written by the effect
                // but are not among the effect keys, so writing them does not relaunch it.
                rememberedEntropy = StateFactory.mutableStateOf(0.0, policy);
                composer.updateRememberedValue(rememberedEntropy);
            }
            ComposeState entropyBits = (ComposeState) rememberedEntropy;
            // Any change to these options regenerates the password.
            Object[] keys = new Object[11];
            keys[0] = (String) passwordType.getValue();
            keys[1] = length.getFloatValue();
            keys[2] = (Boolean) useUppercase.getValue();
            keys[3] = (Boolean) useLowercase.getValue();
            keys[4] = (Boolean) useDigits.getValue();
            keys[5] = (Boolean) useSymbols.getValue();
            keys[6] = (Boolean) avoidConfusing.getValue();
            keys[7] = wordCount.getFloatValue();
            keys[8] = (String) separator.getValue();
            keys[9] = (Boolean) capitalizeWords.getValue();
            keys[10] = (Boolean) addNumberSuffix.getValue();
            Object effect = composer.rememberedValue();
            // The effect is remembered once. It captures only state objects, and those keep the
            // same identity across passes, so it never needs rebuilding.
            if (effect == empty) {
                effect = new RegenerateEffect(passwordType, length, useUppercase, useLowercase, useDigits, useSymbols,
                        avoidConfusing, generatedPassword, entropyBits, wordCount, separator, capitalizeWords,
                        addNumberSuffix, null);
                composer.updateRememberedValue(effect);
            }
            // Whenever any of the 11 key values differs from the previous pass, the effect
            // restarts and regenerates the password.
            ComposeEffects.launchedEffect(keys, (Function2) effect, composer);
            PaddingValues padding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement arrangement = new SpacedArrangement(14.0F);
            // The bits masked by 0xe read 4 when the composer saw a new callback instance. The
            // list content is then rebuilt so it never calls an outdated onOptionsChanged.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object content = composer.rememberedValue();
            if (callbackChanged || content == empty) {
                OptionsListContent listContent = new OptionsListContent(generatedPassword, passwordType, entropyBits,
                        onOptionsChanged, length, useUppercase, useLowercase, useDigits, useSymbols, avoidConfusing,
                        wordCount, separator, capitalizeWords, addNumberSuffix);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            CoroutineBuilders.lazyColumn(null, null, padding, arrangement, null, null, false, (Function1) content, composer,
                    24960, 235);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionsRestartLambda(onOptionsChanged, changed);
        }
    }

    /**
     * Writes a new result into generatedPassword. In "Password" mode it comes from the engine
     * using the character options. In any other mode it is a passphrase of random words, and
     * entropyBits is left as it was.
     */
    public static final void regeneratePassword(ComposeState type, MutableFloatState length, ComposeState useUppercase,
            ComposeState useLowercase, ComposeState useDigits, ComposeState useSymbols, ComposeState avoidConfusing,
            ComposeState generatedPassword, ComposeState entropyBits, MutableFloatState wordCount,
            ComposeState separator, ComposeState capitalizeWords, ComposeState addNumberSuffix) {
        // The mode string must equal "Password" exactly. Any other value takes the passphrase
        // path.
        if (Intrinsics.areEqual((String) type.getValue(), "Password")) {
            Set similarChars = PasswordGeneratorEngine.SIMILAR_CHARS;
            PasswordResult result = PasswordGeneratorEngine.generatePassword(new PasswordOptions(
                    ComposeEffects.roundToInt(length.getFloatValue()), (Boolean) useUppercase.getValue(),
                    (Boolean) useLowercase.getValue(), (Boolean) useDigits.getValue(), (Boolean) useSymbols.getValue(),
                    (Boolean) avoidConfusing.getValue()));
            // Only a success result is written. For any other result, the previous password and
            // entropy stay on screen.
            if (result instanceof PasswordResultSuccess) {
                PasswordResultSuccess success = (PasswordResultSuccess) result;
                generatedPassword.setValue(success.password);
                entropyBits.setValue(success.entropy);
            }
            return;
        }
        Set similarChars = PasswordGeneratorEngine.SIMILAR_CHARS;
        int requestedWords = ComposeEffects.roundToInt(wordCount.getFloatValue());
        String separatorValue = (String) separator.getValue();
        boolean capitalize = (Boolean) capitalizeWords.getValue();
        boolean addSuffix = (Boolean) addNumberSuffix.getValue();
        // The rounded word count is clamped to 4..8. For example, a value of 10.4 rounds to 10 and
        // becomes 8, and 2.6 rounds to 3 and becomes 4.
        int count = Intrinsics.coerceIn(requestedWords, 4, 8);
        ArrayList words = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            List wordList = WordBank.WORDS;
            String word = (String) wordList.get(PasswordGeneratorEngine.nextInt(wordList.size()));
            // Only the first character is upper-cased, using the root locale so the result does
            // not depend on the device language. The length check keeps an empty word from failing
            // on charAt.
            if (capitalize && word.length() > 0) {
                String first = String.valueOf(word.charAt(0));
                String capitalized = first.toUpperCase(Locale.ROOT);
                word = capitalized + word.substring(1);
            }
            words.add(word);
        }
        // One random number is appended to one randomly chosen word. For example, words [Maple,
        // River, Stone, Cloud] with 42 at position 1 join with "-" to "Maple-River42-Stone-Cloud".
        if (addSuffix) {
            int number = PasswordGeneratorEngine.nextInt(100);
            int position = PasswordGeneratorEngine.nextInt(words.size());
            words.set(position, "" + words.get(position) + number);
        }
        // The words are joined with the current separator. An empty separator runs them together.
        generatedPassword.setValue(CollectionsKt.joinToString(words, separatorValue, null, null, null, 62));
    }

    /**
     * Starts a keyed effect for the host's current item and the consumed service, then renders
     * that item through KeyedItemsHost.
     */
    public static final void AutofillServiceWrapper(HostState hostState, UiModifier modifier, Function3 itemContent,
            UiComposer composer, int changed) {
        composer.startRestartGroup(464178177);
        UiModifier appliedModifier;
        // OR-ing 0x1b0 marks the modifier and content slots as unchanged, so skipping depends only
        // on hostState's bits equalling 2 with bit 0 clear.
        if (((changed | 0x1b0) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            itemContent = DefaultContents.DEFAULT;
            HostItem current = (HostItem) hostState.current.getValue();
            LocalService service = (LocalService) composer.consume(Locals.SERVICE);
            // The effect block is rebuilt when the current item or the service instance changes.
            // keyedEffect is keyed on current, so a new item restarts it.
            boolean invalid = composer.changed(current) | composer.changedInstance(service);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerConstants.EMPTY) {
                effect = new ItemEffectBlock(current, service, null, 14);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.keyedEffect(composer, (Function2) effect, current);
            // current is read again after the effect is registered, so the host gets whatever
            // value the state holds at this point.
            HostItem latest = (HostItem) hostState.current.getValue();
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // The value 432 tells KeyedItemsHost that its modifier and content slots are
            // unchanged, so that function compares only the item.
            KeyedItemsHost(latest, defaultModifier, composer, 432);
            appliedModifier = defaultModifier;
        }
        Function3 finalContent = itemContent;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WrapperRestartLambda(hostState, appliedModifier, finalContent, changed, 7);
        }
    }

    /**
     * Shows the vault entries that are neither deleted nor archived, split into weak passwords and
     * passwords used by more than one entry, and opens an entry through onEntryClick.
     */
    public static final void PasswordHealthList(List entries, Function1 onEntryClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-258132826);
        int dirty = (composer.changedInstance(entries) ? 4 : 2) | changed | (composer.changedInstance(onEntryClick) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the "same" bits 2 and 16. The panel is skipped only when
        // both parameters are unchanged and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Deleted and archived entries are excluded before counting, so they never make an
            // active password look reused.
            ArrayList activeEntries = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                VaultEntry entry = (VaultEntry) next;
                if (!entry.deleted && !entry.archived) {
                    activeEntries.add(next);
                }
            }
            ArrayList passwords = new ArrayList<>(CollectionUtils.sizeOrDefault(activeEntries));
            int activeCount = activeEntries.size();
            int index = 0;
            while (index < activeCount) {
                Object item = activeEntries.get(index);
                index++;
                passwords.add(((VaultEntry) item).password);
            }
            Set referenceSet = PasswordAnalyzer.commonPasswords;
            // Each active password is counted once per entry. Three entries with passwords [x, x,
            // y] give x→2 and y→1.
            HashMap occurrences = PasswordAnalyzer.countOccurrences(passwords);
            ArrayList weakEntries = new ArrayList<>();
            int weakIndex = 0;
            while (weakIndex < activeCount) {
                Object item = activeEntries.get(weakIndex);
                weakIndex++;
                VaultEntry entry = (VaultEntry) item;
                Set checkerSet = PasswordAnalyzer.commonPasswords;
                PasswordStrength level = PasswordAnalyzer.evaluate(entry.password, CheckOptions.DEFAULT).strength;
                // Only the CRITICAL and WEAK levels are collected; every other level is left out
                // of the weak list.
                if (level != PasswordStrength.CRITICAL && level != PasswordStrength.WEAK) {
                    continue;
                }
                weakEntries.add(item);
            }
            ArrayList reusedEntries = new ArrayList<>();
            int reusedIndex = 0;
            while (reusedIndex < activeCount) {
                Object item = activeEntries.get(reusedIndex);
                reusedIndex++;
                Integer occurrenceCount = (Integer) occurrences.get(((VaultEntry) item).password);
                // A password not in the map counts as 0. With the counts above, both x entries are
                // listed as reused and the y entry is not.
                if ((occurrenceCount != null ? occurrenceCount.intValue() : 0) > 1) {
                    reusedEntries.add(item);
                }
            }
            PaddingValues padding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement arrangement = new SpacedArrangement(14.0F);
            // The three lists are new objects on every pass, so the instance checks rebuild the
            // content whenever this branch runs. The 0x70 test reads 32 when onEntryClick is a new
            // instance.
            boolean invalid = composer.changedInstance(activeEntries) | composer.changedInstance(weakEntries)
                    | composer.changedInstance(reusedEntries) | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerConstants.EMPTY) {
                content = new HealthListContent(weakEntries, reusedEntries, activeEntries, onEntryClick);
                composer.updateRememberedValue(content);
            }
            CoroutineBuilders.lazyColumn(null, null, padding, arrangement, null, null, false, (Function1) content, composer,
                    24960, 235);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestartLambda(entries, onEntryClick, changed, 1);
        }
    }

    /**
     * Shows the generator options inside a scaffold with a back action and keeps the selected
     * option index in remembered state for the content lambda.
     */
    public static final void GeneratorOptionsScreen(GeneratorUiState uiState, int initialSelection, Function2 onUpdate,
            Function1 onCopy, Function1 onSave, Function1 onSelect, Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1630507930);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        // initialSelection is compared with changedInt only when the caller left its slot zero.
        // The six slots must all read "same", giving 599186 under mask 0x92493, before the screen
        // can skip.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changedInt(initialSelection) ? 32 : 16) : dirty)
                | (composer.changedInstance(onUpdate) ? 256 : 128) | (composer.changedInstance(onCopy) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onBack) ? 1048576 : 524288)) & 0x92493) == 599186
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            // The selection is seeded from initialSelection only on the first composition. Later
            // changes to that argument do not reset the remembered value.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = IntStateFactory.mutableIntStateOf(initialSelection);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState selection = (MutableIntState) remembered;
            LayoutComponents.scaffold(null,
                    CoroutineBuilders.composableLambda(1071948118, new TopBarLambda(20, onBack), composer), null, null,
                    null, 0, 0L, 0L, null,
                    CoroutineBuilders.composableLambda(-109346965,
                            new GeneratorContentLambda(onUpdate, uiState, onSelect, onCopy, onSave, selection), composer),
                    composer, 805306416, 509);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GeneratorRestartLambda(uiState, initialSelection, onUpdate, onCopy, onSave, onSelect,
                    onBack, changed);
        }
    }

    /**
     * Tries to decode a barcode from the bitmap and returns its text, or null when decoding fails.
     */
    public static final String scanBarcodeFromBitmap(Bitmap bmp) {
        try {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // The pixels are copied as packed ints, one row of width values per line, for the
            // luminance source.
            int[] pixels = new int[width * height];
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Object hints = BinaryBitmap.HINTS;
            HybridBinarizer binarizer = new HybridBinarizer();
            // The binarizer's fields are set directly before it is wrapped, so it starts with the
            // empty luminance array and 32 buckets.
            binarizer.source = source;
            binarizer.luminances = HybridBinarizer.EMPTY_LUMINANCES;
            binarizer.buckets = new int[32];
            BinaryBitmap binaryBitmap = new BinaryBitmap(10, binarizer);
            MultiFormatReader reader = new MultiFormatReader(2);
            reader.reset();
            // reset is called before decoding, so the reader starts with no state left from
            // earlier calls.
            return reader.decode(binaryBitmap).text;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scales the colour's existing alpha by the factor. A NaN factor, or a factor of 1 or more,
     * returns the colour unchanged.
     */
    public static final long applyAlpha(float alpha, long color) {
        // For example, a colour with alpha 0.8 and a factor of 0.5 becomes the same colour with
        // alpha 0.4.
        if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
            return Color.copyWithAlpha(Color.alpha(color) * alpha, color);
        }
        return color;
    }

    /**
     * Stores key1 and applies calculate to the current node only when the node is being inserted
     * or key1 differs from the stored value.
     */
    public static final void rememberIfChanged(ComposerImpl composer, Function2 calculate, Object key1) {
        // The stored value is read from the next slot, so callers must make these calls in a fixed
        // order on every pass.
        if (!composer.inserting && Intrinsics.areEqual(composer.rememberedValue(), key1)) {
            return;
        }
        composer.updateRememberedValue(key1);
        composer.apply(key1, calculate);
    }

    /** Forces the view to rebuild its display list through hidden View members. */
    public static void invalidateDisplayList(View view) {
        try {
            // The lookup runs once per process. The flag is set before the lookup, so a failed
            // lookup is not retried and later calls find null members and do nothing.
            if (!Reflection.initialized) {
                Reflection.initialized = true;
                // Before SDK 28, the method and field are looked up directly on View. Passing null
                // parameter types selects the method that takes no arguments.
                if (Build.VERSION.SDK_INT < 28) {
                    Reflection.updateDisplayListMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty",
                            (Class<?>[]) null);
                    Reflection.recreateDisplayListField = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // Lookups go through Class's own reflective methods so hidden members stay reachable.
                    Reflection.updateDisplayListMethod = (Method) Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass())
                            .invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    Reflection.recreateDisplayListField = (Field) Class.class
                            .getDeclaredMethod("getDeclaredField", String.class)
                            .invoke(View.class, "mRecreateDisplayList");
                }
                // Both members are made accessible only if the lookup returned them.
                AccessibleObject accessibleMethod = Reflection.updateDisplayListMethod;
                if (accessibleMethod != null) {
                    accessibleMethod.setAccessible(true);
                }
                AccessibleObject accessibleField = Reflection.recreateDisplayListField;
                if (accessibleField != null) {
                    accessibleField.setAccessible(true);
                }
            }
            // The recreate flag is set first, so that when the update method runs it rebuilds the
            // display list instead of reusing it.
            Field recreateField = Reflection.recreateDisplayListField;
            if (recreateField != null) {
                recreateField.setBoolean(view, true);
            }
            Method updateMethod = Reflection.updateDisplayListMethod;
            if (updateMethod != null) {
                updateMethod.invoke(view, (Object[]) null);
            }
        } catch (Throwable throwable) {
            // Any failure, whether in the lookup, the access or the invoked method, only sets the
            // failed flag; nothing is thrown to the caller.
            Reflection.failed = true;
        }
    }

    /**
     * Maps the scope's local bounds to root coordinates through their top-left and bottom-right
     * corners.
     */
    public static final RectBounds computeBoundsRect(DrawScope scope) {
        RectBounds bounds = UiFunctions.getRectBounds(scope);
        // Each corner is packed into a single long offset for localToRoot and unpacked again into
        // x and y.
        long topLeft = scope.localToRoot(CoroutineUtils.packOffset(bounds.left, bounds.top));
        long bottomRight = scope.localToRoot(CoroutineUtils.packOffset(bounds.right, bounds.bottom));
        return new RectBounds(Timestamp.unpackX(topLeft), Timestamp.unpackY(topLeft), Timestamp.unpackX(bottomRight),
                Timestamp.unpackY(bottomRight));
    }

    /** Re-dispatches the continuation once, suspending unless it is not a dispatched continuation. */
    public static final Object awaitSuspension(Continuation continuation) {
        // The context is checked first, so an inactive job stops here before any dispatch.
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        ConfigRunner.ensureActive(context);
        ContinuationBase intercepted = CoroutineBuilders.intercepted(continuation);
        DispatchedFrame dispatched;
        // Only a dispatched continuation can be re-dispatched. For any other continuation, Unit is
        // returned at once without suspending.
        if (intercepted instanceof DispatchedFrame) {
            dispatched = (DispatchedFrame) intercepted;
        } else {
            dispatched = null;
        }
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object res;
        if (dispatched == null) {
            res = unit;
        } else {
            CoroutineDispatcherRef dispatcher = dispatched.dispatcher;
            // When the dispatcher wants to dispatch, it gets the original context. Otherwise a
            // yield marker is added to the context before dispatching, so the continuation is
            // still queued instead of run inline.
            if (DispatchUtils.isDispatchNeeded(dispatcher, context)) {
                dispatched.pendingResult = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                kotlin.coroutines.CoroutineContext yieldContext = context.plus(new YieldMarker(YieldMarker.KEY));
                dispatched.pendingResult = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(yieldContext, dispatched);
            }
            // After dispatching, the function returns the suspended marker, and the continuation
            // resumes with Unit when the dispatcher runs it.
            res = suspended;
        }
        if (res == suspended) {
            return res;
        }
        return unit;
    }

    /**
     * Appends count question marks separated by commas. A count of 3 appends "?,?,?" and a count
     * of 0 or less appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            // The comma is skipped after the last mark, so the output never ends with a separator.
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }
}
