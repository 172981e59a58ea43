/*
 * Renders Compose UI for the vault's automatic-backup card and for the app-update card, choosing
 * the body by the kind fixed at construction. The outer backup branch builds a fresh renderer of
 * the inner kind from its own fields and hands it to a rounded card, so both constructors share
 * fields whose meaning depends on kind. Every branch follows the same composer protocol: skip when
 * the change flags allow it, otherwise open layout nodes and replace groups and close each one in
 * reverse order. The inner branch reads one VaultUiState snapshot and keeps its click handlers in
 * remembered slots so they survive recomposition.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class BackupContentRenderer implements TernaryFunction {
    /**
     * Set to 2 by the first constructor; the second takes it from the caller, which picks 0 for
     * the outer card or 1 for its contents.
     */
    public final int kind;
    /**
     * Holds a VaultUiState for kinds 0 and 1 and an ObservableState for kind 2; invoke casts by
     * kind, so a mismatched kind ends in ClassCastException.
     */
    public final Object state;
    public final UnaryFunction onToggle;
    /**
     * For kinds 0 and 1 this is the auto-backup toggle callback (a SuspendFunction2); for kind 2
     * it is a ValueProvider handed to the update-decision card.
     */
    public final kotlin.Function uiState;
    /**
     * The four Object slots hold MutableValue holders for kinds 0 and 1 and ValueProviders for
     * kind 2; kind 2 passes them to update cards in combinations that do not follow the field
     * names.
     */
    public final Object frequencyState;
    public final UnaryFunction onSchedule;
    public final Object passwordState;
    public final Object wifiState;
    public final Object autoState;

    /**
     * Used for the update-state card: each argument lands in the field of the same name, and kind
     * is always 2.
     */
    public BackupContentRenderer(final ObservableState state, final UnaryFunction onToggle, final ValueProvider uiState, final ValueProvider frequencyState, final UnaryFunction onSchedule, final ValueProvider passwordState, final ValueProvider wifiState, final ValueProvider autoState) {
        this.kind = 2;
        this.state = state;
        this.onToggle = onToggle;
        this.uiState = uiState;
        this.frequencyState = frequencyState;
        this.onSchedule = onSchedule;
        this.passwordState = passwordState;
        this.wifiState = wifiState;
        this.autoState = autoState;
    }

    /**
     * Used by the backup-settings branches; kind 0 passes its own fields straight into a kind-1
     * instance through this constructor, so the argument order here must match that call.
     */
    public BackupContentRenderer(final VaultUiState state, final SuspendFunction2 uiState, final UnaryFunction onToggle, final MutableValue frequencyState, final MutableValue passwordState, final MutableValue wifiState, final MutableValue autoState, final UnaryFunction onSchedule, final int kind) {
        this.kind = kind;
        this.state = state;
        this.uiState = uiState;
        this.onToggle = onToggle;
        this.frequencyState = frequencyState;
        this.passwordState = passwordState;
        this.wifiState = wifiState;
        this.autoState = autoState;
        this.onSchedule = onSchedule;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final UnaryFunction onSchedule = this.onSchedule;
        final Unit unit = VoidResult.INSTANCE;
        final Object autoState = this.autoState;
        final Object wifiState = this.wifiState;
        final Object passwordState = this.passwordState;
        final Object frequencyState = this.frequencyState;
        final kotlin.Function uiState = this.uiState;
        final Object state = this.state;
        // kind 0 wraps the backup settings in a card, kind 1 is the card body, the rest renders the update state
        switch (kind) {
            case 0: {
                final VaultUiState vaultUiState = (VaultUiState) state;
                final SuspendFunction2 onAutoBackupToggle = (SuspendFunction2) uiState;
                final MutableValue frequencyHolder = (MutableValue) frequencyState;
                final MutableValue passwordHolder = (MutableValue) passwordState;
                final MutableValue wifiHolder = (MutableValue) wifiState;
                final MutableValue autoHolder = (MutableValue) autoState;
                final ContentReceiver contentReceiver = (ContentReceiver) o;
                final UiComposer composer = (UiComposer) o2;
                final int intValue = (Integer) o3;
                // getClass() only forces a NullPointerException when the receiver argument is
                // null; the receiver is otherwise not used in this branch.
                contentReceiver.getClass();
                // The third argument carries the composer's change flags. Only when bits 0x11 read
                // exactly 0x10 and the composer is skipping is the previous output kept. Example:
                // flags 0x10 while skipping lead to skipToGroupEnd, but flags 0x11 give 0x11 after
                // masking and always recompose.
                if ((intValue & 0x11) == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The card content is a new kind-1 renderer built from this instance's fields,
                    // registered through rememberLambda under a fixed key so the same slot is used
                    // on every pass.
                    SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                            LambdaFactory.rememberLambda(-790152697, new BackupContentRenderer(vaultUiState, onAutoBackupToggle, this.onToggle, frequencyHolder, passwordHolder, wifiHolder, autoHolder, this.onSchedule, 1), composer), composer, 196614, 28);
                }
                // The Unit-style result is returned whether the body was drawn or skipped.
                return unit;
            }
            case 1: {
                final VaultUiState vaultUiState = (VaultUiState) state;
                final SuspendFunction2 onAutoBackupToggle = (SuspendFunction2) uiState;
                final MutableValue frequencyHolder = (MutableValue) frequencyState;
                final MutableValue passwordHolder = (MutableValue) passwordState;
                final MutableValue wifiHolder = (MutableValue) wifiState;
                final MutableValue autoHolder = (MutableValue) autoState;
                final CardContentScope scope = (CardContentScope) o;
                final UiComposer composer = (UiComposer) o2;
                final int intValue = (Integer) o3;
                scope.getClass();
                // Same skip test as the outer card; a skip keeps the whole settings column and
                // every child beneath it.
                if ((intValue & 0x11) == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final ModifierFactory modifierRoot = ModifierFactory.INSTANCE;
                    // The outer column uses spacing 12 and start alignment; every row, text and
                    // divider below becomes one of its children until its node is closed at the
                    // very end of this branch.
                    final UiModifier paddedModifier = androidx.compose.foundation.layout.b.h(modifierRoot, 18.0f);
                    final Spacing spacing = new Spacing(12.0f);
                    final HorizontalAlignment start = Alignments.start;
                    final ColumnPolicy columnPolicy = ColumnLayout.policy(spacing, start, composer, 6);
                    // The key hash, local map and materialized modifier are captured before
                    // startNode and written onto the node right after it is created or reused; the
                    // same sequence repeats for every row and column below.
                    final int columnHash = composer.compoundKeyHash;
                    final LocalScope columnLocals = composer.currentLocalMap();
                    final UiModifier columnModifier = Materializer.materialize(composer, paddedModifier);
                    UiNode.COMPANION.getClass();
                    final NodeFactory constructor = NodeSetters.constructor;
                    composer.startNode();
                    // On the first composition (inserting) a new node is built from the shared
                    // constructor; on later passes the existing node at this position is reused
                    // and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final SetOp setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    final SetOp setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, columnLocals);
                    final SetOp setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, which avoids a redundant write on each recomposition.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                        HashUtils.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    final SetOp setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    final FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    // These values come from the same VaultUiState snapshot, so the toggles, texts
                    // and schedule estimate below all agree within one composition.
                    final boolean autoCloudBackupEnabled = vaultUiState.autoCloudBackupEnabled;
                    final boolean cloudBackupWifiOnly = vaultUiState.cloudBackupWifiOnly;
                    final AutoLockInterval cloudBackupFrequency = vaultUiState.cloudBackupFrequency;
                    final String lastCloudBackupStatusMessage = vaultUiState.lastCloudBackupStatusMessage;
                    final SemanticRole switchRole = new SemanticRole(2);
                    // The handler is rebuilt only when the callback changed or the slot still
                    // holds the EMPTY sentinel, which is the case on the first composition;
                    // otherwise the remembered ConsentHandler is reused, keeping the modifier
                    // input stable.
                    final boolean toggleChanged = composer.changed(onAutoBackupToggle);
                    Object autoToggleHandler = composer.rememberedValue();
                    final TaggedObject empty = Composers.EMPTY;
                    if (toggleChanged || autoToggleHandler == empty) {
                        autoToggleHandler = new ConsentHandler(onAutoBackupToggle, frequencyHolder, passwordHolder, wifiHolder, autoHolder, 0);
                        composer.updateRememberedValue(autoToggleHandler);
                    }
                    final UiModifier autoRowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.selection.b.c(fillWidth,
                            autoCloudBackupEnabled, switchRole, (UnaryFunction) autoToggleHandler), 0.0f, 4.0f, 1);
                    final VerticalAlignment centerVertically = Alignments.centerVertically;
                    final TaggedObject spaceBetween = Arrangements.spaceBetween;
                    // With spaceBetween and the weighted text column below, the text takes the
                    // free width and the trailing control ends up at the row's end.
                    final RowPolicy autoRowPolicy = RowLayout.policy(spaceBetween, centerVertically, composer, 54);
                    final int autoRowHash = composer.compoundKeyHash;
                    final LocalScope autoRowLocals = composer.currentLocalMap();
                    final UiModifier autoRowMaterialized = Materializer.materialize(composer, autoRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, autoRowPolicy);
                    NodeUpdater.set(composer, setLocalMap, autoRowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), autoRowHash)) {
                        HashUtils.applyKeyHash(autoRowHash, composer, autoRowHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, autoRowMaterialized);
                    // LayoutWeightElement(1.0f, true) lets the text column take all width that the
                    // trailing control does not use.
                    final UiModifier autoTextModifier = androidx.compose.foundation.layout.b.k(new LayoutWeightElement(1.0f, true), 0.0f,
                            0.0f, 12.0f, 0.0f, 11);
                    final VerticalArrangement top = Arrangements.top;
                    final ColumnPolicy autoTextPolicy = ColumnLayout.policy(top, start, composer, 0);
                    final int autoTextHash = composer.compoundKeyHash;
                    final LocalScope autoTextLocals = composer.currentLocalMap();
                    final UiModifier autoTextMaterialized = Materializer.materialize(composer, autoTextModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, autoTextPolicy);
                    NodeUpdater.set(composer, setLocalMap, autoTextLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), autoTextHash)) {
                        HashUtils.applyKeyHash(autoTextHash, composer, autoTextHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, autoTextMaterialized);
                    // The title row places the clock icon, a spacer and the bold heading left to
                    // right, centered vertically.
                    final RowPolicy titleRowPolicy = RowLayout.policy(Arrangements.start, centerVertically, composer, 48);
                    final int titleRowHash = composer.compoundKeyHash;
                    final LocalScope titleRowLocals = composer.currentLocalMap();
                    final UiModifier titleRowMaterialized = Materializer.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
                    NodeUpdater.set(composer, setLocalMap, titleRowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), titleRowHash)) {
                        HashUtils.applyKeyHash(titleRowHash, composer, titleRowHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, titleRowMaterialized);
                    // the clock icon is built once and cached for later compositions
                    VectorIcon scheduleIcon = Checks.cachedScheduleIcon;
                    if (scheduleIcon == null) {
                        // The vector has two paths, both filled with solid black: the clock face
                        // and the hands; the theme's primary color is passed to IconDrawer when it
                        // is drawn.
                        final VectorBuilder builder = new VectorBuilder("Filled.Schedule", false);
                        final int fillType = PathFillTypes.DEFAULT;
                        final long black = ColorValues.black;
                        final SolidBrush faceBrush = new SolidBrush(black);
                        final VectorPathBuilder face = new VectorPathBuilder(0);
                        face.moveTo(11.99f, 2.0f);
                        face.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        face.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        face.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        face.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        face.close();
                        face.moveTo(12.0f, 20.0f);
                        face.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        face.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                        face.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        face.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                        face.close();
                        VectorBuilder.addPath(builder, face.nodes, 0, faceBrush);
                        final SolidBrush handsBrush = new SolidBrush(black);
                        // The hands are listed as raw path nodes that end in CloseNode, so the
                        // shape closes back to its starting point.
                        final ArrayList hands = new ArrayList<>(32);
                        hands.add(new MoveToNode(12.5f, 7.0f));
                        hands.add(new HorizontalToNode(11.0f));
                        hands.add(new RelativeVerticalToNode(6.0f));
                        hands.add(new RelativeLineToNode(5.25f, 3.15f));
                        hands.add(new RelativeLineToNode(0.75f, -1.23f));
                        hands.add(new RelativeLineToNode(-4.5f, -2.67f));
                        hands.add(CloseNode.INSTANCE);
                        VectorBuilder.addPath(builder, hands, 0, handsBrush);
                        scheduleIcon = builder.build();
                        Checks.cachedScheduleIcon = scheduleIcon;
                    }
                    IconDrawer.draw(scheduleIcon, null, androidx.compose.foundation.layout.c.j(modifierRoot, 18.0f), Theme.colors(composer).primary, composer, 432, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifierRoot, 6.0f));
                    AuthTextKt.text("Automatic backup", null, 0L, 0L, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 196614, 0, 131038);
                    // Closes the title row node; the spacer and description that follow belong to
                    // the text column.
                    composer.endGroup(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierRoot, 2.0f));
                    final TextStyleSpec descriptionStyle = Theme.typography(composer).bodySmall;
                    // The description sits under the title row in the same text column, in the
                    // onSurfaceVariant color and bodySmall style.
                    AuthTextKt.text("Creates encrypted snapshots while unlocked and uploads automatically on schedule.", null,
                            Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 65530);
                    // Closes the text column, so the trailing control below becomes the second
                    // child of the auto-backup row.
                    composer.endGroup(true);
                    // The trailing control is given the same autoCloudBackupEnabled value the row
                    // modifier received, so both always match within one composition.
                    androidx.compose.material3.a.a(vaultUiState.autoCloudBackupEnabled, null, null, false, null, composer, 48, 124);
                    // Closes the auto-backup row; the status line and schedule section below are
                    // direct children of the outer column.
                    composer.endGroup(true);
                    // Both branches open exactly one replace group, with different keys, so the
                    // shared endGroup(false) after them always balances. A null or blank message
                    // shows nothing; a message "Uploaded" is shown as "Status: Uploaded".
                    if (lastCloudBackupStatusMessage == null || StringUtils.isBlank(lastCloudBackupStatusMessage)) {
                        composer.startReplaceGroup(1467860549);
                    }
                    else {
                        composer.startReplaceGroup(1483051262);
                        final String statusText = "Status: " + lastCloudBackupStatusMessage;
                        final TextStyleSpec statusStyle = Theme.typography(composer).bodySmall;
                        AuthTextKt.text(statusText, null, Theme.colors(composer).primary, 0L, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer,
                                196608, 0, 65498);
                    }
                    composer.endGroup(false);
                    // The schedule section, password controls and Wi-Fi row exist only while
                    // automatic backup is on; with it off they are swapped for an empty replace
                    // group.
                    if (vaultUiState.autoCloudBackupEnabled) {
                        composer.startReplaceGroup(1483708214);
                        Dividers.divider(null, 0.0f, 0L, composer, 0);
                        // An inner column with top arrangement keeps the heading, the frequency
                        // options and the schedule text together as one child of the outer column.
                        final ColumnPolicy scheduleColumnPolicy = ColumnLayout.policy(top, start, composer, 0);
                        final int scheduleColumnHash = composer.compoundKeyHash;
                        final LocalScope scheduleColumnLocals = composer.currentLocalMap();
                        final UiModifier scheduleColumnMaterialized = Materializer.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, scheduleColumnPolicy);
                        NodeUpdater.set(composer, setLocalMap, scheduleColumnLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), scheduleColumnHash)) {
                            HashUtils.applyKeyHash(scheduleColumnHash, composer, scheduleColumnHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, scheduleColumnMaterialized);
                        final TextStyleSpec headingStyle = Theme.typography(composer).titleSmall;
                        final TextWeight semiBold = TextWeight.semiBold;
                        AuthTextKt.text("Schedule frequency", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                                composer, 196614, 0, 65502);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierRoot, 6.0f));
                        // The frequency options come from a SettingsScreen content lambda that
                        // gets the state and the onSchedule callback, laid out in a flow row with
                        // spacings 8 and 4.
                        FlowLayouts.flowRow(null, new Spacing(8.0f), new Spacing(4.0f), 0, 0, null, LambdaFactory.rememberLambda(1254797930, new SettingsScreen(vaultUiState, (Function1) onSchedule, 0), composer),
                                composer, 1573296, 57);
                        // Cadence follows the enum ordinal: 0 gives the daily phrase, 1 the weekly
                        // one, 2 the monthly one. Any other ordinal is reported through
                        // ErrorReporter.noWhenBranchMatched and invoke returns null at once.
                        final int ordinal = cloudBackupFrequency.ordinal();
                        String cadence;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter.noWhenBranchMatched();
                                    return null;
                                }
                                cadence = "roughly once a month";
                            }
                            else {
                                cadence = "roughly once a week";
                            }
                        }
                        else {
                            cadence = "roughly every 24 hours";
                        }
                        // A positive timestamp means a last backup time is known, so a concrete
                        // date can be shown; zero or a negative value falls back to a general
                        // sentence built around the cadence phrase.
                        final long lastCloudBackupEpochMs = vaultUiState.lastCloudBackupEpochMs;
                        String scheduleText;
                        if (lastCloudBackupEpochMs > 0L) {
                            // Uses the same ordinal mapping as the cadence phrase: 0x5265C00 is
                            // 86,400,000 ms (24 hours), 604,800,000 ms is 7 days and 2,592,000,000
                            // ms is 30 days, so the monthly step is a fixed 30 days.
                            final int intervalOrdinal = cloudBackupFrequency.ordinal();
                            long intervalMs;
                            if (intervalOrdinal != 0) {
                                if (intervalOrdinal != 1) {
                                    if (intervalOrdinal != 2) {
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    intervalMs = 2592000000L;
                                }
                                else {
                                    intervalMs = 604800000L;
                                }
                            }
                            else {
                                intervalMs = 0x5265C00L;
                            }
                            // Example: on the weekly setting the estimate is the last backup time
                            // plus 604,800,000 ms, shown as a short month name and day, followed
                            // by "(roughly once a week)".
                            final long nextRunMs = lastCloudBackupEpochMs + intervalMs;
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Next automatic backup: around ");
                            // The formatter uses the default locale and the default time zone, so
                            // the same timestamp can show as a different day on devices in other
                            // zones.
                            sb.append(new SimpleDateFormat("MMM d", Locale.getDefault()).format(new Date(nextRunMs)));
                            sb.append(" (");
                            sb.append(cadence);
                            sb.append(")");
                            scheduleText = sb.toString();
                        }
                        else {
                            scheduleText = HashUtils.concat("Runs automatically ", cadence, " when conditions are met");
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierRoot, 4.0f));
                        final TextStyleSpec scheduleStyle = Theme.typography(composer).labelSmall;
                        AuthTextKt.text(scheduleText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, scheduleStyle, composer, 0, 0,
                                65530);
                        composer.endGroup(true);
                        // The short-password warning is drawn in the error color; when the flag is
                        // clear, the shared empty key still opens one group so endGroup(false)
                        // balances.
                        if (vaultUiState.isCloudRecoveryPasswordLegacyShort) {
                            composer.startReplaceGroup(1486699931);
                            final TextStyleSpec warningStyle = Theme.typography(composer).bodySmall;
                            AuthTextKt.text("Your current automatic backup password is shorter than 12 characters. Existing schedules still work, or you can upgrade to a stronger 12+ character password below.",
                                    null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6,
                                    0, 65530);
                        }
                        else {
                            composer.startReplaceGroup(1467860549);
                        }
                        composer.endGroup(false);
                        // The password button action is created only while the slot is empty;
                        // unlike the toggle handlers there is no changed() check, so later
                        // compositions keep the first SecurityHelper and the holders it was given.
                        Object passwordAction = composer.rememberedValue();
                        if (passwordAction == empty) {
                            passwordAction = new SecurityHelper(frequencyHolder, passwordHolder, wifiHolder, autoHolder, 0);
                            composer.updateRememberedValue(passwordAction);
                        }
                        // The button spans the full width through fillWidth, and its label comes
                        // from the shared LambdaFactory.buttonLabel content.
                        CommonWidgets.button((ValueProvider) passwordAction, fillWidth, false, null, null, null, null, LambdaFactory.buttonLabel, composer, 805306422, 508);
                        // The Wi-Fi row repeats the auto-backup row pattern: a remembered
                        // ToggleLambda wrapping onToggle, rebuilt only when onToggle changes, and
                        // a weighted text column beside a trailing control.
                        final SemanticRole wifiRole = new SemanticRole(2);
                        final UnaryFunction onToggle = this.onToggle;
                        final boolean wifiToggleChanged = composer.changed(onToggle);
                        Object wifiToggleHandler = composer.rememberedValue();
                        if (wifiToggleChanged || wifiToggleHandler == empty) {
                            wifiToggleHandler = new ToggleLambda(onToggle, 0);
                            composer.updateRememberedValue(wifiToggleHandler);
                        }
                        final UiModifier wifiRowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.selection.b.c(fillWidth,
                                cloudBackupWifiOnly, wifiRole, (UnaryFunction) wifiToggleHandler), 0.0f, 4.0f, 1);
                        final RowPolicy wifiRowPolicy = RowLayout.policy(spaceBetween, centerVertically, composer, 54);
                        final int wifiRowHash = composer.compoundKeyHash;
                        final LocalScope wifiRowLocals = composer.currentLocalMap();
                        final UiModifier wifiRowMaterialized = Materializer.materialize(composer, wifiRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, wifiRowPolicy);
                        NodeUpdater.set(composer, setLocalMap, wifiRowLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), wifiRowHash)) {
                            HashUtils.applyKeyHash(wifiRowHash, composer, wifiRowHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, wifiRowMaterialized);
                        final UiModifier wifiTextModifier = androidx.compose.foundation.layout.b.k(new LayoutWeightElement(1.0f, true), 0.0f,
                                0.0f, 12.0f, 0.0f, 11);
                        final ColumnPolicy wifiTextPolicy = ColumnLayout.policy(top, start, composer, 0);
                        final int wifiTextHash = composer.compoundKeyHash;
                        final LocalScope wifiTextLocals = composer.currentLocalMap();
                        final UiModifier wifiTextMaterialized = Materializer.materialize(composer, wifiTextModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, wifiTextPolicy);
                        NodeUpdater.set(composer, setLocalMap, wifiTextLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), wifiTextHash)) {
                            HashUtils.applyKeyHash(wifiTextHash, composer, wifiTextHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, wifiTextMaterialized);
                        AuthTextKt.text("Upload on Wi-Fi only", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 196614, 0, 131038);
                        String wifiText;
                        // The subtitle follows the same cloudBackupWifiOnly snapshot the row
                        // modifier received.
                        if (cloudBackupWifiOnly) {
                            wifiText = "Waiting for Wi-Fi to save mobile data";
                        }
                        else {
                            wifiText = "Uploads on Wi-Fi or mobile data";
                        }
                        final TextStyleSpec wifiStyle = Theme.typography(composer).bodySmall;
                        AuthTextKt.text(wifiText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, wifiStyle, composer, 0, 0,
                                65530);
                        // Closes the Wi-Fi text column; the next endGroup(true) closes the Wi-Fi
                        // row after the trailing control has been added.
                        composer.endGroup(true);
                        // The trailing control reads cloudBackupWifiOnly from the same
                        // VaultUiState, matching the value given to the row modifier.
                        androidx.compose.material3.a.a(vaultUiState.cloudBackupWifiOnly, null, null, false, null, composer, 48, 124);
                        composer.endGroup(true);
                    }
                    else {
                        // With backup disabled, one replace group is still opened so the following
                        // endGroup(false) balances in both cases.
                        composer.startReplaceGroup(1467860549);
                    }
                    // Closes the schedule replace group and then the outer column node opened at
                    // the top of this branch.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                // For kind 2 the Object slots are cast to the providers the first constructor
                // received, and the ObservableState has to hold an UpdateState or null.
                final ObservableState updateState = (ObservableState) state;
                final ValueProvider uiProvider = (ValueProvider) uiState;
                final ValueProvider frequencyProvider = (ValueProvider) frequencyState;
                final ValueProvider passwordProvider = (ValueProvider) passwordState;
                final ValueProvider wifiProvider = (ValueProvider) wifiState;
                final ValueProvider autoProvider = (ValueProvider) autoState;
                final ContentReceiver contentReceiver = (ContentReceiver) o;
                final UiComposer composer = (UiComposer) o2;
                final int intValue = (Integer) o3;
                contentReceiver.getClass();
                if ((intValue & 0x11) == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The current update state is read on every composition; the instanceof checks
                    // run in order and the first match picks the card, so a null or unknown state
                    // falls through to the empty group.
                    final UpdateState obj = (UpdateState) updateState.getValue();
                    if (obj instanceof UpToDateState) {
                        // Each state has its own replace-group key, so a change of state replaces
                        // the previous card rather than updating it in place.
                        composer.startReplaceGroup(-597855932);
                        SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                LambdaFactory.rememberLambda(-236835506, new UpToDateContent((UpToDateState) obj), composer), composer, 196614, 28);
                        composer.endGroup(false);
                    }
                    else {
                        final boolean isDecision = obj instanceof UpdateDecisionState;
                        final UnaryFunction onToggle = this.onToggle;
                        if (isDecision) {
                            composer.startReplaceGroup(-596719007);
                            // The same ContentLambda type is used for four states, each time with
                            // a different trailing integer and a different pair of callbacks or
                            // providers.
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(768161143, new ContentLambda((UpdateDecisionState) obj, onToggle, uiProvider, 2), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof LoadingState) {
                            composer.startReplaceGroup(-594353428);
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(-261113706, new ExportContentRenderer(4, (LoadingState) obj, frequencyProvider), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof ManifestVerifyingState) {
                            composer.startReplaceGroup(-592974269);
                            // No state object is passed here, so the shared
                            // CommonWidgets.verifyingContent is used instead of a remembered
                            // per-state lambda.
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null, CommonWidgets.verifyingContent, composer,
                                    196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof VerifiedViewState) {
                            composer.startReplaceGroup(-592202834);
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(1975303892, new ContentLambda((VerifiedViewState) obj, onSchedule, frequencyProvider, 3), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof DownloadedState) {
                            composer.startReplaceGroup(-590645487);
                            // The error card receives only the providers from the password, Wi-Fi
                            // and frequency slots, not the UpdateErrorState itself.
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(946029043, new ContentLambda(passwordProvider, wifiProvider, frequencyProvider, 4), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof UpdateAvailableState) {
                            composer.startReplaceGroup(-588708421);
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(-83245806, new ContentLambda((UpdateAvailableState) obj, autoProvider, frequencyProvider, 5), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else if (obj instanceof UpdateErrorState) {
                            composer.startReplaceGroup(-586840609);
                            final UpdateErrorState failure = (UpdateErrorState) obj;
                            // noReleaseYet is set only by an exact, case-sensitive match on the
                            // message; any other text, including other capitalisation, is treated
                            // as an ordinary failure.
                            final boolean noReleaseYet = Checks.areEqual(failure.message, "No Release Published Yet");
                            SurfaceCards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0f), null, null, null,
                                    LambdaFactory.rememberLambda(-1112520655, new FailureCardContent(failure, noReleaseYet, onToggle, frequencyProvider, autoProvider), composer), composer, 196614, 28);
                            composer.endGroup(false);
                        }
                        else {
                            // An unmatched or null state still opens and closes a group under its
                            // own key and draws nothing.
                            composer.startReplaceGroup(-584718690);
                            composer.endGroup(false);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
