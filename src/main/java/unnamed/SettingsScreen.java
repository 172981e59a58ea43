/*
 * Draws the content blocks of a settings screen as Compose content, one block per value of
 * `variant`, and reads everything it shows from a shared `VaultUiState`. Several blocks nest
 * further instances of this same class with another variant: 4 wraps 7, 5 wraps 8, 10 wraps 11, 11
 * wraps 12, 13 wraps the default block, and 14 wraps 15. Every click handler is built around the
 * single `actions` callback and is kept with the composer's remember slots, so it is only rebuilt
 * when its inputs change. Each layout node is opened with `startReusableNode` and must be closed
 * with `end(true)` in the same nesting order.
 */
package unnamed;

import kotlin.Unit;
import android.util.Pair;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Composable content blocks of the settings screen; {@code variant} selects which block is drawn. */
public final class SettingsScreen implements Function3 {
    /**
     * Selects the block that `invoke` draws; values 0 to 15 each have their own case, and any
     * other value, including 16 as used by variant 13, falls through to the default privacy row.
     */
    public final int variant;
    /**
     * Shared event callback. It is never called directly here; it is captured by the remembered
     * handler objects, so any change to it makes every remembered handler be rebuilt.
     */
    public final Function1 actions;
    /**
     * Read-only snapshot of the screen's data; blocks read timeouts, backup times, metrics and
     * feature flags from it, and nested blocks receive the same instance.
     */
    public final VaultUiState state;

    /**
     * Builds the same object as the other constructor, and only the parameter order differs.
     * Variant 14 uses this order when it creates variant 15.
     */
    public SettingsScreen(Function1 function1, VaultUiState vaultUiState, int i) {
        this.variant = i;
        this.actions = function1;
        this.state = vaultUiState;
    }

    /**
     * Parameter order used by most nested blocks (variants 7, 8, 11, 12 and 16); it stores the
     * same three fields.
     */
    public SettingsScreen(VaultUiState vaultUiState, Function1 function1, int i) {
        this.variant = i;
        this.state = vaultUiState;
        this.actions = function1;
    }

    /**
     * Draws one block. `obj` is the receiver and is only used by variant 3, as padding; `obj2` is
     * the Composer and `obj3` the boxed change flags. It returns `Unit.INSTANCE`, except that
     * variant 0 returns null for an unknown frequency ordinal.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case begins with the same early exit: when the flags tested by the mask match and
        // the composer reports it may skip, it calls `skipToGroupEnd` so the previous output is
        // kept and nothing is redrawn.
        switch (this.variant) {
            // Radio options for cloud backup frequency, with one chip per `BackupFrequency` entry
            // in declaration order.
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The entries are walked with an iterator, so adding an entry adds a chip, but the
                // ordinal switch below must also learn it or drawing stops at that entry.
                EnumEntriesList values = BackupFrequency.ENTRIES;
                WrappedIterator wrappedIterator = new WrappedIterator(values);
                while (wrappedIterator.hasNext()) {
                    BackupFrequency frequency = (BackupFrequency) wrappedIterator.next();
                    int ordinal = frequency.ordinal();
                    String str;
                    // Maps ordinal to label: 0 gives "Daily", 1 gives "Weekly" and 2 gives
                    // "Monthly". Any other ordinal reports an unmatched branch and returns null
                    // before the remaining chips are drawn.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            str = "Monthly";
                        } else {
                            str = "Weekly";
                        }
                    } else {
                        str = "Daily";
                    }
                    // The chip is shown selected only when the state's frequency is this very
                    // entry; if the state holds null, no chip is selected.
                    boolean z = this.state.cloudBackupFrequency == frequency;
                    // `|` rather than `||` is used so that both checks always run. The handler is
                    // rebuilt when either the callback or this entry's ordinal differs from the
                    // last composition.
                    boolean changed = composer.changed(this.actions) | composer.changedInt(frequency.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    // The empty marker appears on first composition, so a handler always exists
                    // before the chip is drawn.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new FrequencyOptionAction(1, this.actions, frequency);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The label is passed as a composable lambda, so the chip draws the text
                    // chosen above inside its own content slot.
                    Chips.radioOption(z, (Function0) rememberedValue, ComposeSupport.composableLambda(-181784357, new LabelLambda(str, 3, (byte) 0), composer), null, false, null, null, null, null, null, composer, 384, 4088);
                }
                return Unit.INSTANCE;
            }
            // A clickable rounded surface with a border, whose inner content comes from
            // `SecurityScreenContent` with selector 3; a tap runs the `ActionLambda` with selector
            // 4.
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
                boolean changed2 = composer2.changed(this.actions);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                    rememberedValue2 = new ActionLambda(this.actions, 4);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // The surface colour is derived from the theme's text colour through
                // `SettingsWidgets.surfaceColor`, so it follows theme changes read through
                // `consume`.
                SurfaceCards.surfaceBox(androidx.compose.foundation.a.d(fillMaxWidth, false, null, null, (Function0) rememberedValue2, 7), RoundedShapes.rounded(20.0F), SettingsWidgets.surfaceColor(((ThemeTokens) composer2.consume(ThemeLocals.LOCAL_THEME)).textColor, composer2), SettingsWidgets.borderStroke(2.0F), ComposeSupport.composableLambda(349810346, new SecurityScreenContent(this.state, 3), composer2), composer2, 24576, 0);
                return Unit.INSTANCE;
            }
            // A row of two clickable cards spaced 12 apart. Both use weight 1 with fill, so they
            // split the row's width evenly.
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                FillElement fillMaxWidth2 = androidx.compose.foundation.layout.c.a;
                // The measure policy is built before the node is opened because the node updaters
                // below apply it to the node.
                RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(new SpacedAligned(12.0F), Alignments.top, composer3, 6);
                int i = composer3.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                Modifier materializeModifier = SettingsWidgets.materializeModifier(composer3, fillMaxWidth2);
                NodeConstructor constructor = UiNodeCompanion.Constructor;
                // Node protocol shared by every layout block in this class: open a reusable node,
                // create it on first insertion or reuse it otherwise, then apply measure policy,
                // locals, key hash and modifier.
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                Updaters.rememberIfChanged(composer3, UiNodeCompanion.SetMeasurePolicy, rowMeasurePolicy);
                Updaters.rememberIfChanged(composer3, UiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap);
                NodeUpdater setCompositeKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                // The composite key hash is only written when the node is new or the remembered
                // hash differs, which avoids a node update on every recomposition.
                if (composer3.inserting || !CommonUtils.areEqual(composer3.rememberedValue(), i)) {
                    NodeUtils.applyCompositeKeyHash(i, composer3, i, setCompositeKeyHash);
                }
                Updaters.rememberIfChanged(composer3, UiNodeCompanion.SetModifier, materializeModifier);
                // The weight is applied to the card's own modifier, so it only takes effect
                // because the card is a direct child of the row node opened above.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                boolean changed3 = composer3.changed(this.actions);
                Object rememberedValue3 = composer3.rememberedValue();
                if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                    rememberedValue3 = new ActionLambda(this.actions, 2);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                Modifier clickable = androidx.compose.foundation.a.d(weight, false, null, null, (Function0) rememberedValue3, 7);
                CornerShape shape = RoundedShapes.rounded(16.0F);
                CompositionLocalKey themeLocal = ThemeLocals.LOCAL_THEME;
                // First card: tapping runs the handler with selector 2, and its content is
                // `SecurityScreenContent` with selector 3.
                SurfaceCards.spacedColumn(clickable, shape, SettingsWidgets.cardColor(((ThemeTokens) composer3.consume(themeLocal)).textColor, composer3), null, null, ComposeSupport.composableLambda(-1336238795, new SecurityScreenContent(this.state, 2), composer3), composer3, 196608, 24);
                LayoutWeightElement weight2 = new LayoutWeightElement(1.0F, true);
                boolean changed4 = composer3.changed(this.actions);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changed4 || rememberedValue4 == ComposerCompanion.Empty) {
                    rememberedValue4 = new ActionLambda(this.actions, 3);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                // Second card: tapping runs the handler with selector 3, and its content is the
                // fixed `SurfaceCards.secondaryCardContent`, which does not read the state.
                SurfaceCards.spacedColumn(androidx.compose.foundation.a.d(weight2, false, null, null, (Function0) rememberedValue4, 7), RoundedShapes.rounded(16.0F), SettingsWidgets.cardColor(((ThemeTokens) composer3.consume(themeLocal)).textColor, composer3), null, null, SurfaceCards.secondaryCardContent, composer3, 196608, 24);
                // Closes the row node; without it the composer's group nesting would no longer
                // match the caller's.
                composer3.end(true);
                return Unit.INSTANCE;
            }
            // The screen body. It takes the padding supplied by its parent as the receiver and
            // lays the settings list out in a lazy column.
            case 3: {
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                // When the caller has not yet recorded the padding's status, the code folds
                // `changed(paddingValues)` into the flags first, so the skip test also sees a
                // padding change.
                if ((((intValue5 & 6) == 0 ? intValue5 | (composer4.changed(paddingValues) ? 4 : 2) : intValue5) & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The parent padding is applied to the modifier before the theme surface
                // background, so the background is drawn inside the padded area.
                Modifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, paddingValues), ((ThemeTokens) composer4.consume(ThemeLocals.LOCAL_THEME)).surfaceColor, BasicShapes.RectangleShape);
                // Adds 16 on every side inside the list, separate from the padding received from
                // the parent.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                SpacedAligned spacing = new SpacedAligned(16.0F);
                // The list content lambda depends on both the state instance and the callback;
                // `changedInstance` compares by identity, so a new state object always rebuilds
                // it.
                boolean changed5 = composer4.changedInstance(this.state) | composer4.changed(this.actions);
                Object rememberedValue5 = composer4.rememberedValue();
                if (changed5 || rememberedValue5 == ComposerCompanion.Empty) {
                    rememberedValue5 = new SettingsListContent(7, this.state, this.actions);
                    composer4.updateRememberedValue(rememberedValue5);
                }
                // The content lambda is `SettingsListContent` with selector 7, which receives the
                // same state and callback.
                ComposeSupport.lazyColumn(background, null, contentPadding, spacing, null, null, false, (Function1) rememberedValue5, composer4, 24960, 234);
                return Unit.INSTANCE;
            }
            // Wraps the password score card (variant 7) in a rounded surface whose colour is
            // derived from the theme's text colour.
            case 4: {
                Composer composer5 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Unlike variant 1, this surface has no click handler and no border; its content
                // is a nested instance of this class.
                SurfaceCards.surfaceBox(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(20.0F), SettingsWidgets.surfaceColor(((ThemeTokens) composer5.consume(ThemeLocals.LOCAL_THEME)).textColor, composer5), null, ComposeSupport.composableLambda(-938377632, new SettingsScreen(this.state, this.actions, 7), composer5), composer5, 24582, 8);
                return Unit.INSTANCE;
            }
            // A "Backup Protection" heading over a card that holds the backup status block
            // (variant 8).
            case 5: {
                Composer composer6 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if ((intValue7 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyle textStyle = ((AppTypography) composer6.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                // The heading uses the bold body style from the typography local, the same pattern
                // the other section headings use.
                Texts.styledText("Backup Protection", null, 0L, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer6, 196614, 0, 65502);
                Spacers.VerticalSpacer(composer6, androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 8.0F));
                // No colour is passed to this card, unlike variant 2, so it falls back to whatever
                // default `spacedColumn` uses.
                SurfaceCards.spacedColumn(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(16.0F), null, null, null, ComposeSupport.composableLambda(827152337, new SettingsScreen(this.state, this.actions, 8), composer6), composer6, 196614, 28);
                return Unit.INSTANCE;
            }
            // A "System Protections" heading over a card whose content gets a readable description
            // of the auto-lock timeout.
            case 6: {
                Composer composer7 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if ((intValue8 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyle textStyle2 = ((AppTypography) composer7.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                Texts.styledText("System Protections", null, 0L, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer7, 196614, 0, 65502);
                Spacers.VerticalSpacer(composer7, androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 8.0F));
                // The timeout is in seconds and is only turned into text here; the selectable
                // values themselves are offered by variant 9.
                int i3 = this.state.autoLockTimeoutSeconds;
                // Known values get fixed wording: 0 gives "Immediate when leaving app" and 300
                // gives "5 minutes after leaving app". Any other value falls back to the raw
                // seconds, so 120 gives "120s after leaving app".
                String str2 = i3 != 0 ? i3 != 30 ? i3 != 60 ? i3 != 300 ? i3 + "s after leaving app" : "5 minutes after leaving app" : "1 minute after leaving app" : "30 seconds after leaving app" : "Immediate when leaving app";
                // `ContentLambda` receives the finished text rather than the number, so the
                // wording above is the only place this mapping is made.
                SurfaceCards.spacedColumn(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(16.0F), null, null, null, ComposeSupport.composableLambda(-1328975086, new ContentLambda(this.state, (ax0) this.actions, str2), composer7), composer7, 196614, 28);
                return Unit.INSTANCE;
            }
            // The password score card: a title and subtitle with the score on the right, then a
            // progress bar, then up to two action buttons.
            case 7: {
                Composer composer8 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if ((intValue9 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The outer column is padded by 20 on every side; all the children below are laid
                // out inside it.
                Modifier padded = androidx.compose.foundation.layout.b.h(companion, 20.0F);
                HorizontalAlignment start = Alignments.start;
                ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composer8, 0);
                int i4 = composer8.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap2 = composer8.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = SettingsWidgets.materializeModifier(composer8, padded);
                NodeConstructor constructor2 = UiNodeCompanion.Constructor;
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(constructor2);
                } else {
                    composer8.useNode();
                }
                NodeUpdater setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
                Updaters.rememberIfChanged(composer8, setMeasurePolicy, columnMeasurePolicy);
                NodeUpdater setLocals = UiNodeCompanion.SetResolvedCompositionLocals;
                Updaters.rememberIfChanged(composer8, setLocals, currentCompositionLocalMap2);
                NodeUpdater setCompositeKeyHash2 = UiNodeCompanion.SetCompositeKeyHash;
                if (composer8.inserting || !CommonUtils.areEqual(composer8.rememberedValue(), i4)) {
                    NodeUtils.applyCompositeKeyHash(i4, composer8, i4, setCompositeKeyHash2);
                }
                NodeUpdater setModifier = UiNodeCompanion.SetModifier;
                Updaters.rememberIfChanged(composer8, setModifier, materializeModifier2);
                FillElement fillMaxWidth3 = androidx.compose.foundation.layout.c.a;
                // The header row spreads its children to the two ends and centres them vertically,
                // which puts the title column on the left and the score on the right.
                RowMeasurePolicy headerRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer8, 54);
                int i5 = composer8.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap3 = composer8.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = SettingsWidgets.materializeModifier(composer8, fillMaxWidth3);
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(constructor2);
                } else {
                    composer8.useNode();
                }
                Updaters.rememberIfChanged(composer8, setMeasurePolicy, headerRowPolicy);
                Updaters.rememberIfChanged(composer8, setLocals, currentCompositionLocalMap3);
                if (composer8.inserting || !CommonUtils.areEqual(composer8.rememberedValue(), i5)) {
                    NodeUtils.applyCompositeKeyHash(i5, composer8, i5, setCompositeKeyHash2);
                }
                Updaters.rememberIfChanged(composer8, setModifier, materializeModifier3);
                // The title column takes no extra modifier, so it is only as wide as its two lines
                // of text.
                ColumnMeasurePolicy titleColumnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composer8, 0);
                int i6 = composer8.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap4 = composer8.getCurrentCompositionLocalMap();
                Modifier materializeModifier4 = SettingsWidgets.materializeModifier(composer8, companion);
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(constructor2);
                } else {
                    composer8.useNode();
                }
                Updaters.rememberIfChanged(composer8, setMeasurePolicy, titleColumnPolicy);
                Updaters.rememberIfChanged(composer8, setLocals, currentCompositionLocalMap4);
                if (composer8.inserting || !CommonUtils.areEqual(composer8.rememberedValue(), i6)) {
                    NodeUtils.applyCompositeKeyHash(i6, composer8, i6, setCompositeKeyHash2);
                }
                Updaters.rememberIfChanged(composer8, setModifier, materializeModifier4);
                CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                TextStyle textStyle3 = ((AppTypography) composer8.consume(typographyLocal)).bodyStyle;
                FontWeight bold = FontWeight.Bold;
                Texts.styledText("Password Security Score", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer8, 196614, 0, 65502);
                TextStyle captionStyle = ((AppTypography) composer8.consume(typographyLocal)).captionStyle;
                CompositionLocalKey themeLocal2 = ThemeLocals.LOCAL_THEME;
                // The subtitle uses the caption style and the theme's subtitle colour, so it reads
                // as secondary to the bold title.
                Texts.styledText("Approximate health based on offline evaluation", null, ((ThemeTokens) composer8.consume(themeLocal2)).subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer8, 6, 0, 65530);
                // Closes the title column; the score text that follows is therefore a sibling
                // inside the header row, not part of the column.
                composer8.end(true);
                PrivacyMetrics privacyMetrics = this.state.privacyMetrics;
                // Shown as the raw score over 100; a score of 73 gives "73/100". The range of the
                // score is not checked here.
                String scoreText = privacyMetrics.score + "/100";
                TextStyle valueStyle = ((AppTypography) composer8.consume(typographyLocal)).valueStyle;
                Texts.styledText(scoreText, null, ((ThemeTokens) composer8.consume(themeLocal2)).accentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer8, 196608, 0, 65498);
                // Closes the header row, so the spacer and progress bar below go back into the
                // outer column.
                composer8.end(true);
                Spacers.VerticalSpacer(composer8, androidx.compose.foundation.layout.c.d(companion, 14.0F));
                // The progress value is supplied lazily by `StateAction` with selector 3. It is
                // rebuilt only when a different state object arrives.
                boolean changed6 = composer8.changedInstance(this.state);
                Object rememberedValue6 = composer8.rememberedValue();
                if (changed6 || rememberedValue6 == ComposerCompanion.Empty) {
                    rememberedValue6 = new StateAction(3, this.state);
                    composer8.updateRememberedValue(rememberedValue6);
                }
                // The bar takes the full width and a height of 8, is clipped to 4-radius rounded
                // corners, and uses the accent colour on the divider colour.
                Progress.linearProgress((Function0) rememberedValue6, GraphicsUtils.clip(androidx.compose.foundation.layout.c.d(fillMaxWidth3, 8.0F), RoundedShapes.rounded(4.0F)), ((ThemeTokens) composer8.consume(themeLocal2)).accentColor, ((ThemeTokens) composer8.consume(themeLocal2)).dividerColor, 0, 0.0F, null, composer8, 0, 112);
                Spacers.VerticalSpacer(composer8, androidx.compose.foundation.layout.c.d(companion, 14.0F));
                // The button row spaces its children 10 apart and spans the full width.
                RowMeasurePolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(new SpacedAligned(10.0F), Alignments.top, composer8, 6);
                int i7 = composer8.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap5 = composer8.getCurrentCompositionLocalMap();
                Modifier materializeModifier5 = SettingsWidgets.materializeModifier(composer8, fillMaxWidth3);
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(constructor2);
                } else {
                    composer8.useNode();
                }
                Updaters.rememberIfChanged(composer8, setMeasurePolicy, buttonRowPolicy);
                Updaters.rememberIfChanged(composer8, setLocals, currentCompositionLocalMap5);
                if (composer8.inserting || !CommonUtils.areEqual(composer8.rememberedValue(), i7)) {
                    NodeUtils.applyCompositeKeyHash(i7, composer8, i7, setCompositeKeyHash2);
                }
                Updaters.rememberIfChanged(composer8, setModifier, materializeModifier5);
                // The weak-password button appears only for a positive weak count; its tap runs
                // the handler with selector 24 and its label comes from `SecurityScreenContent`
                // with selector 6.
                if (privacyMetrics.weakCount > 0) {
                    composer8.startReplaceGroup(-1049672211);
                    boolean changed7 = composer8.changed(this.actions);
                    Object rememberedValue7 = composer8.rememberedValue();
                    if (changed7 || rememberedValue7 == ComposerCompanion.Empty) {
                        rememberedValue7 = new ActionLambda(this.actions, 24);
                        composer8.updateRememberedValue(rememberedValue7);
                    }
                    Buttons.outlinedButton((Function0) rememberedValue7, new LayoutWeightElement(1.0F, true), false, null, null, null, null, null, ComposeSupport.composableLambda(-1680410948, new SecurityScreenContent(this.state, 6), composer8), composer8, 805306368, 508);
                } else {
                    // The absent button still opens a replace group so that the group structure
                    // stays balanced; both absent cases use the same key.
                    composer8.startReplaceGroup(-1056328655);
                }
                // Closes the replace group opened in whichever branch ran; it is needed in both
                // branches.
                composer8.end(false);
                // The reused-password button follows the same pattern, with handler selector 17
                // and label selector 4. Since each button has weight 1, a lone button fills the
                // row and two buttons share it equally.
                if (privacyMetrics.reusedCount > 0) {
                    composer8.startReplaceGroup(-1049174103);
                    boolean changed8 = composer8.changed(this.actions);
                    Object rememberedValue8 = composer8.rememberedValue();
                    if (changed8 || rememberedValue8 == ComposerCompanion.Empty) {
                        rememberedValue8 = new ActionLambda(this.actions, 17);
                        composer8.updateRememberedValue(rememberedValue8);
                    }
                    Buttons.outlinedButton((Function0) rememberedValue8, new LayoutWeightElement(1.0F, true), false, null, null, null, null, null, ComposeSupport.composableLambda(2022097523, new SecurityScreenContent(this.state, 4), composer8), composer8, 805306368, 508);
                } else {
                    composer8.startReplaceGroup(-1056328655);
                }
                composer8.end(false);
                // Closes the button row and then the outer column, in the reverse order of
                // opening.
                composer8.end(true);
                composer8.end(true);
                return Unit.INSTANCE;
            }
            // The backup status block shows one row for the local backup and one for the cloud
            // backup, with a button below them.
            case 8: {
                Composer composer9 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if ((intValue10 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                // Padded by 16, which is less than the 20 of the score card.
                Modifier padded2 = androidx.compose.foundation.layout.b.h(companion2, 16.0F);
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer9, 0);
                int i8 = composer9.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap6 = composer9.getCurrentCompositionLocalMap();
                Modifier materializeModifier6 = SettingsWidgets.materializeModifier(composer9, padded2);
                NodeConstructor constructor3 = UiNodeCompanion.Constructor;
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(constructor3);
                } else {
                    composer9.useNode();
                }
                Updaters.rememberIfChanged(composer9, UiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy2);
                Updaters.rememberIfChanged(composer9, UiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap6);
                NodeUpdater setCompositeKeyHash3 = UiNodeCompanion.SetCompositeKeyHash;
                if (composer9.inserting || !CommonUtils.areEqual(composer9.rememberedValue(), i8)) {
                    NodeUtils.applyCompositeKeyHash(i8, composer9, i8, setCompositeKeyHash3);
                }
                Updaters.rememberIfChanged(composer9, UiNodeCompanion.SetModifier, materializeModifier6);
                PrivacyMetrics backupStatus = this.state.privacyMetrics;
                // A time of zero or less counts as never created; only a positive epoch time in
                // milliseconds is formatted.
                long j = backupStatus.createdAtMillis;
                // A new formatter is made with the device locale on each recomposition. The
                // pattern gives, for example, "Mar 5, 2024 14:30" in an English locale.
                String str = j > 0L ? new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault()).format(new Date(j)) : "Never created";
                long uploadedAt = backupStatus.uploadedAtMillis;
                String format;
                // The upload time follows the same rule; 0 gives "Never uploaded".
                if (uploadedAt > 0L) {
                    format = new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault()).format(new Date(uploadedAt));
                } else {
                    format = "Never uploaded";
                }
                // The third argument repeats the same positive-time test, so the row's flag is
                // false exactly when the text is the "Never ..." fallback.
                SettingsWidgets.settingItem("Local Encrypted Backup", str, j > 0L, null, composer9, 6, 8);
                Spacers.VerticalSpacer(composer9, androidx.compose.foundation.layout.c.d(companion2, 8.0F));
                SettingsWidgets.settingItem("Google Drive Cloud Backup", format, uploadedAt > 0L, null, composer9, 6, 8);
                Spacers.VerticalSpacer(composer9, androidx.compose.foundation.layout.c.d(companion2, 14.0F));
                // The backup button's handler uses selector 23 and is rebuilt only when the
                // callback changes.
                boolean changed9 = composer9.changed(this.actions);
                Object rememberedValue9 = composer9.rememberedValue();
                if (changed9 || rememberedValue9 == ComposerCompanion.Empty) {
                    rememberedValue9 = new ActionLambda(this.actions, 23);
                    composer9.updateRememberedValue(rememberedValue9);
                }
                // Its label is the shared `CommonUtils.backupButtonLabel` composable rather than
                // text built here.
                Buttons.outlinedButton((Function0) rememberedValue9, androidx.compose.foundation.layout.c.a, false, null, null, null, null, null, CommonUtils.backupButtonLabel, composer9, 805306416, 508);
                composer9.end(true);
                return Unit.INSTANCE;
            }
            // Auto-lock timeout choices shown as chips: 0 ("Immediate"), 30, 60 and 300 seconds.
            case 9: {
                Composer composer10 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if ((intValue11 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The list order is the order in which the chips are drawn. A state value outside
                // this list, such as 120, leaves every chip unselected while variant 6 still
                // describes it.
                Pair[] options = new Pair[4];
                options[0] = new Pair(0, "Immediate");
                options[1] = new Pair(30, "30s");
                options[2] = new Pair(60, "1m");
                options[3] = new Pair(300, "5m");
                for (Pair pair : (List<Pair>) CommonUtils.listOf(options)) {
                    int intValue12 = ((Number) pair.first).intValue();
                    String str3 = (String) pair.second;
                    // Matches by exact number of seconds against the state's auto-lock timeout.
                    boolean z2 = this.state.autoLockTimeoutSeconds == intValue12;
                    boolean changed10 = composer10.changed(this.actions) | composer10.changedInt(intValue12);
                    Object rememberedValue10 = composer10.rememberedValue();
                    if (changed10 || rememberedValue10 == ComposerCompanion.Empty) {
                        // `TimeoutOptionAction` takes the chosen seconds and selector 1; the
                        // clipboard chips in variant 12 use selector 0 with the same class.
                        rememberedValue10 = new TimeoutOptionAction(intValue12, 1, this.actions);
                        composer10.updateRememberedValue(rememberedValue10);
                    }
                    Chips.radioOption(z2, (Function0) rememberedValue10, ComposeSupport.composableLambda(-1319679628, new LabelLambda(str3, 8, (byte) 0), composer10), null, false, null, null, null, null, null, composer10, 384, 4088);
                }
                return Unit.INSTANCE;
            }
            // A "Clipboard Protection" heading over a card holding the timeout chooser (variant
            // 11); the spacer here is 4 rather than the 8 used by other headings.
            case 10: {
                Composer composer11 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if ((intValue13 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyle textStyle5 = ((AppTypography) composer11.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                Texts.styledText("Clipboard Protection", null, 0L, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer11, 196614, 0, 65502);
                Spacers.VerticalSpacer(composer11, androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 4.0F));
                SurfaceCards.spacedColumn(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(16.0F), null, null, null, ComposeSupport.composableLambda(617175316, new SettingsScreen(this.state, this.actions, 11), composer11), composer11, 196614, 28);
                return Unit.INSTANCE;
            }
            // The clipboard section body: a title, a one-line explanation, then the chips wrapped
            // in a flow row.
            case 11: {
                Composer composer12 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if ((intValue14 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                Modifier padded3 = androidx.compose.foundation.layout.b.h(companion4, 16.0F);
                ColumnMeasurePolicy columnMeasurePolicy3 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer12, 0);
                int i11 = composer12.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap8 = composer12.getCurrentCompositionLocalMap();
                Modifier materializeModifier8 = SettingsWidgets.materializeModifier(composer12, padded3);
                NodeConstructor constructor4 = UiNodeCompanion.Constructor;
                composer12.startReusableNode();
                if (composer12.inserting) {
                    composer12.createNode(constructor4);
                } else {
                    composer12.useNode();
                }
                Updaters.rememberIfChanged(composer12, UiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy3);
                Updaters.rememberIfChanged(composer12, UiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap8);
                NodeUpdater setCompositeKeyHash4 = UiNodeCompanion.SetCompositeKeyHash;
                if (composer12.inserting || !CommonUtils.areEqual(composer12.rememberedValue(), i11)) {
                    NodeUtils.applyCompositeKeyHash(i11, composer12, i11, setCompositeKeyHash4);
                }
                Updaters.rememberIfChanged(composer12, UiNodeCompanion.SetModifier, materializeModifier8);
                // No style is passed here, unlike the other titles, so this title keeps the
                // default text style with medium weight.
                Texts.styledText("Clipboard Auto-Clear Timeout", null, 0L, 0L, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 196614, 0, 131038);
                TextStyle captionStyle2 = ((AppTypography) composer12.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
                // The explanation uses the caption style and the theme's hint colour.
                Texts.styledText("Clears vault passwords from your clipboard after the selected countdown.", null, ((ThemeTokens) composer12.consume(ThemeLocals.LOCAL_THEME)).hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle2, composer12, 6, 0, 65530);
                Spacers.VerticalSpacer(composer12, androidx.compose.foundation.layout.c.d(companion4, 8.0F));
                // The chips go into a flow row with spacings of 8 and 4, so they wrap onto new
                // lines when the card is too narrow.
                FlowRows.flowRow(null, new SpacedAligned(8.0F), new SpacedAligned(4.0F), 0, 0, null, ComposeSupport.composableLambda(-127910609, new SettingsScreen(this.state, this.actions, 12), composer12), composer12, 1573296, 57);
                composer12.end(true);
                return Unit.INSTANCE;
            }
            // Clipboard clear-time choices: 15, 30 and 60 seconds, plus 0, which is labelled
            // "Manual".
            case 12: {
                Composer composer13 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if ((intValue15 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Pair[] options2 = new Pair[4];
                options2[0] = new Pair(15, "15s");
                options2[1] = new Pair(30, "30s");
                options2[2] = new Pair(60, "60s");
                // Zero is shown as "Manual" here, whereas in the auto-lock chips zero means
                // "Immediate"; the two settings give zero opposite meanings.
                options2[3] = new Pair(0, "Manual");
                for (Pair pair2 : (List<Pair>) CommonUtils.listOf(options2)) {
                    int intValue16 = ((Number) pair2.first).intValue();
                    String str4 = (String) pair2.second;
                    // Only an exact match with the state's clipboard time selects a chip; any
                    // other stored value leaves none selected.
                    boolean z3 = this.state.clipboardTtlSeconds == intValue16;
                    boolean changed11 = composer13.changed(this.actions) | composer13.changedInt(intValue16);
                    Object rememberedValue11 = composer13.rememberedValue();
                    if (changed11 || rememberedValue11 == ComposerCompanion.Empty) {
                        // The handler receives the seconds and selector 0, and is rebuilt when the
                        // callback or the value changes.
                        rememberedValue11 = new TimeoutOptionAction(intValue16, 0, this.actions);
                        composer13.updateRememberedValue(rememberedValue11);
                    }
                    Chips.radioOption(z3, (Function0) rememberedValue11, ComposeSupport.composableLambda(238845429, new LabelLambda(str4, 9, (byte) 0), composer13), null, false, null, null, null, null, null, composer13, 384, 4088);
                }
                return Unit.INSTANCE;
            }
            // A "Security & Privacy" section header with a card holding the privacy row.
            case 13: {
                Composer composer14 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if ((intValue17 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SettingsRows.sectionHeader("Security & Privacy", composer14, 6);
                // Selector 16 has no case of its own, so the nested instance draws the default
                // block.
                SurfaceCards.spacedColumn(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(16.0F), null, null, null, ComposeSupport.composableLambda(417917026, new SettingsScreen(this.state, this.actions, 16), composer14), composer14, 196614, 28);
                return Unit.INSTANCE;
            }
            // An "About" section header with a card holding the about and feedback rows (variant
            // 15).
            case 14: {
                Composer composer15 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if ((intValue18 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SettingsRows.sectionHeader("About", composer15, 6);
                // The other constructor is used here, so the first two arguments come in the
                // opposite order.
                SurfaceCards.spacedColumn(androidx.compose.foundation.layout.c.a, RoundedShapes.rounded(16.0F), null, null, null, ComposeSupport.composableLambda(-370890652, new SettingsScreen(this.actions, this.state, 15), composer15), composer15, 196614, 28);
                return Unit.INSTANCE;
            }
            // The About card body: an about row, followed by a divider and a feedback row when
            // feedback is enabled.
            case 15: {
                Composer composer16 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if ((intValue19 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ColumnMeasurePolicy columnMeasurePolicy4 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer16, 0);
                int i13 = composer16.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap9 = composer16.getCurrentCompositionLocalMap();
                Modifier materializeModifier9 = SettingsWidgets.materializeModifier(composer16, ModifierCompanion.INSTANCE);
                NodeConstructor constructor5 = UiNodeCompanion.Constructor;
                composer16.startReusableNode();
                if (composer16.inserting) {
                    composer16.createNode(constructor5);
                } else {
                    composer16.useNode();
                }
                Updaters.rememberIfChanged(composer16, UiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy4);
                Updaters.rememberIfChanged(composer16, UiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap9);
                NodeUpdater setCompositeKeyHash5 = UiNodeCompanion.SetCompositeKeyHash;
                if (composer16.inserting || !CommonUtils.areEqual(composer16.rememberedValue(), i13)) {
                    NodeUtils.applyCompositeKeyHash(i13, composer16, i13, setCompositeKeyHash5);
                }
                Updaters.rememberIfChanged(composer16, UiNodeCompanion.SetModifier, materializeModifier9);
                SettingsIcon aboutIcon = InfoIcons.aboutIcon();
                boolean changed12 = composer16.changed(this.actions);
                Object rememberedValue12 = composer16.rememberedValue();
                if (changed12 || rememberedValue12 == ComposerCompanion.Empty) {
                    rememberedValue12 = new ActionLambda(this.actions, 28);
                    composer16.updateRememberedValue(rememberedValue12);
                }
                // Tapping the about row runs the handler with selector 28.
                SettingsRows.settingsRow(aboutIcon, "About Private Vault", "Developed by Example Studio \u2022 Support & Privacy", (Function0) rememberedValue12, composer16, 432);
                // The feedback row and its divider are drawn only while
                // `feedbackState.isEnabled()` returns true; the divider is inside this branch, so
                // no stray divider is left when the feature is off.
                if (this.state.feedbackState.isEnabled()) {
                    composer16.startReplaceGroup(-2029249517);
                    Dividers.settingsDivider(null, 0.0F, 0L, composer16, 0);
                    SettingsIcon feedbackIcon = MessageIcons.feedbackIcon();
                    boolean changed13 = composer16.changed(this.actions);
                    Object rememberedValue13 = composer16.rememberedValue();
                    if (changed13 || rememberedValue13 == ComposerCompanion.Empty) {
                        // The feedback tap uses a separate `FeedbackLambda` with selector 1 rather
                        // than `ActionLambda`.
                        rememberedValue13 = new FeedbackLambda(this.actions, 1);
                        composer16.updateRememberedValue(rememberedValue13);
                    }
                    SettingsRows.settingsRow(feedbackIcon, "Send Feedback", "Optional private feedback", (Function0) rememberedValue13, composer16, 432);
                } else {
                    // An empty replace group keeps the group structure the same whether or not the
                    // feedback row is shown.
                    composer16.startReplaceGroup(-2039744536);
                }
                // Closes the replace group from either branch, then the column node.
                composer16.end(false);
                composer16.end(true);
                return Unit.INSTANCE;
            }
            // The privacy row, used for every variant without its own case; its subtitle changes
            // with the biometric status.
            default: {
                Composer composer17 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if ((intValue20 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ColumnMeasurePolicy columnMeasurePolicy5 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer17, 0);
                int i15 = composer17.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap10 = composer17.getCurrentCompositionLocalMap();
                Modifier materializeModifier10 = SettingsWidgets.materializeModifier(composer17, ModifierCompanion.INSTANCE);
                NodeConstructor constructor6 = UiNodeCompanion.Constructor;
                composer17.startReusableNode();
                if (composer17.inserting) {
                    composer17.createNode(constructor6);
                } else {
                    composer17.useNode();
                }
                Updaters.rememberIfChanged(composer17, UiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy5);
                Updaters.rememberIfChanged(composer17, UiNodeCompanion.SetResolvedCompositionLocals, currentCompositionLocalMap10);
                NodeUpdater setCompositeKeyHash6 = UiNodeCompanion.SetCompositeKeyHash;
                if (composer17.inserting || !CommonUtils.areEqual(composer17.rememberedValue(), i15)) {
                    NodeUtils.applyCompositeKeyHash(i15, composer17, i15, setCompositeKeyHash6);
                }
                Updaters.rememberIfChanged(composer17, UiNodeCompanion.SetModifier, materializeModifier10);
                SettingsIcon privacyIcon = GraphicsUtils.privacyIcon();
                // The status is boxed, so null is possible and is handled in the same way as any
                // non-zero status.
                Integer biometricStatus = this.state.biometricStatus;
                // A status of 0 means biometrics are available, so they are listed first
                String subtitle = biometricStatus == null || biometricStatus.intValue() != 0 ? "Auto-Lock, Clipboard, Vault Password" : "Biometrics, Auto-Lock, Decoy Vault";
                // Tapping the row runs the handler with selector 25; the handler is rebuilt only
                // when the callback changes.
                boolean changed14 = composer17.changed(this.actions);
                Object rememberedValue14 = composer17.rememberedValue();
                if (changed14 || rememberedValue14 == ComposerCompanion.Empty) {
                    rememberedValue14 = new ActionLambda(this.actions, 25);
                    composer17.updateRememberedValue(rememberedValue14);
                }
                SettingsRows.settingsRow(privacyIcon, "Privacy & Advanced Security", subtitle, (Function0) rememberedValue14, composer17, 48);
                // Closes the column node opened for this row.
                composer17.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
