/*
 * Renders one of four Compose UI bodies from a single TernaryFunction, chosen by mode: the padded
 * feedback list (0), the card that wraps the form (1), the form itself with category chips,
 * message, contact, consent and buttons (2), and the credential list (3, or any other value). Mode
 * 0 remembers a FeedbackListContent built from the same states. Mode 1 builds a new mode-2
 * instance from its own fields, so the card and the form share every MutableValue, the validity
 * check, the sink and the in-flight flag. The mode-3 constructor stores differently typed values
 * in the same Object fields, so each branch casts them back to the types its constructor stored.
 * Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Composable body shared by the feedback sheet (modes 0 to 2) and the credential list (mode 3);
 * {@code mode} picks the one that runs.
 */
public final class FeedbackComposable implements TernaryFunction {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 cast the fields as feedback values, and
     * every other value takes the credential-list branch, so a constructor and its mode must agree
     * on what each Object field holds.
     */
    public final int mode;

    /**
     * Read as locked in the feedback branches, where true makes the fields, checkbox and clear
     * button non-editable and keeps send disabled. In the credential branch it is the selecting
     * flag, which shows the selection bar and is passed into the list content.
     */
    public final boolean enabled;
    /**
     * Feedback category, handed to the chips and reset by the clear action; in mode 3 it holds the
     * chipState given to FilterChipsContent.
     */
    public final MutableValue textState;
    /**
     * Form error text, shown in the error colour whenever it is non-null and passed to every
     * handler that edits the form; in mode 3 it holds chipOptions.
     */
    public final MutableValue errorState;
    /**
     * Message body, read for both the text field and the length counter; in mode 3 it holds
     * selectionMode, captured by the clear-selection action.
     */
    public final MutableValue draftState;
    /**
     * Passed to the list content and the send action in the feedback modes, and to the selection
     * bar in mode 3.
     */
    public final Action dispatch;
    /**
     * Passed to the list content and the send action in the feedback modes; in mode 3 it is the
     * query-change callback used by the search field and its clear button.
     */
    public final UnaryFunction onAction;
    /**
     * FeedbackSink in modes 0 to 2; the list of CredentialEntry items in mode 3.
     */
    public final Object fxHandler;
    /**
     * AtomicBoolean shared by the list content and the send action in the feedback modes; the
     * onSelectAll BinaryFunction in mode 3.
     */
    public final Object pendingFlag;
    /**
     * ValidityCheck whose isValid gates the send button in the feedback modes; VaultListState
     * supplying the query, selected ids and status message in mode 3.
     */
    public final Object state;
    /**
     * Consent checkbox value in the feedback modes; secondaryItemAction in mode 3.
     */
    public final Object flagState;
    /**
     * Passed to the clear action, the list content and the card's inner form in the feedback
     * modes; tertiaryItemAction in mode 3.
     */
    public final Object selectionState;
    /**
     * Passed to the message change handler and the send action in the feedback modes;
     * primaryItemAction in mode 3.
     */
    public final Object sourceState;
    /**
     * Optional contact text in the feedback modes; itemCallback in mode 3.
     */
    public final Object queryState;
    /**
     * Passed to the send action in the feedback modes; the status-banner dismiss action in mode 3.
     */
    public final Object resultState;

    /**
     * General constructor, used by mode 1 to build the mode-2 form. It copies every argument
     * unchanged, so both instances reference the same state objects. The arguments are positional
     * and several share a type, so swapping two MutableValues still compiles but wires the wrong
     * state to a field.
     */
    public FeedbackComposable(boolean enabled, MutableValue textState, MutableValue errorState, MutableValue draftState,
            MutableValue sourceState, MutableValue queryState, MutableValue flagState, ValidityCheck state,
            UnaryFunction onAction, FeedbackSink fxHandler, AtomicBoolean pendingFlag, Action dispatch,
            MutableValue selectionState, MutableValue resultState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.textState = textState;
        this.errorState = errorState;
        this.draftState = draftState;
        this.sourceState = sourceState;
        this.queryState = queryState;
        this.flagState = flagState;
        this.state = state;
        this.onAction = onAction;
        this.fxHandler = fxHandler;
        this.pendingFlag = pendingFlag;
        this.dispatch = dispatch;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    /**
     * Composable entry point. obj is the padding (modes 0 and 3) or the sheet or card scope, obj2
     * is the composer and obj3 its change bitmask. Each branch either skips its whole group, when
     * nothing changed and the composer allows skipping, or emits its content. Every node or group
     * a branch opens must be closed by a matching end call in that same branch, in reverse order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared per pass: the root modifier, the rectangle used under the background colour, the
        // sentinel that rememberedValue returns for an empty slot, and the unit result.
        EmptyModifier root = EmptyModifier.INSTANCE;
        ShapeSpec rectangle = DefaultShapes.RECTANGLE;
        EmptySentinel empty = ComposerConstants.EMPTY;
        Unit unit = UnitValue.INSTANCE;

        switch (mode) {
            case 0: {
                // Feedback sheet: scrolling list inside the scaffold padding
                ValidityCheck validity = (ValidityCheck) state;
                // These casts match the types that the mode-0 constructor and the general
                // constructor store in the Object fields.
                FeedbackSink sink = (FeedbackSink) fxHandler;
                AtomicBoolean inFlight = (AtomicBoolean) pendingFlag;
                MutableValue source = (MutableValue) sourceState;
                MutableValue contact = (MutableValue) queryState;
                MutableValue consent = (MutableValue) flagState;
                MutableValue selection = (MutableValue) selectionState;
                MutableValue result = (MutableValue) resultState;
                ContentPadding padding = (ContentPadding) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // getClass is called only so that a null padding throws NullPointerException
                // before any UI is emitted.
                padding.getClass();
                // If the bits with values 2 and 4 are both clear in changed, the padding is
                // compared here, adding 4 when it changed and 2 when it did not. The branch skips
                // only when the result masked by 0x13 equals 18. For example, changed 16 with
                // unchanged padding gives 18 and can skip, while changed padding gives 20, which
                // masks to 16 and recomposes.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The background takes the theme colour read from ColorLocals.LOCAL with the
                    // rectangle shape, applied over a modifier built from the scaffold padding.
                    UiModifier modifier = (UiModifier) androidx.compose.foundation.a.a(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, padding),
                            ((ThemeColors) composer.consume(ColorLocals.LOCAL)).background, rectangle);
                    // The list content gets 16 on every side and 14 between items.
                    FixedPadding contentPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                    SpacedArrangement spacing = new SpacedArrangement(14.0F);
                    boolean locked = enabled;
                    // The non-short-circuit | evaluates every check on each pass, so the composer
                    // sees the same sequence of comparisons whichever input differs. Only
                    // validity, the lock flag, the callbacks, the sink, the in-flight flag and
                    // dispatch are compared; the MutableValue states are captured but not
                    // compared.
                    boolean invalid = composer.changed(validity) | composer.changedFlag(locked)
                            | composer.changed(onAction) | composer.changed(sink) | composer.changedInstance(inFlight)
                            | composer.changed(dispatch);
                    Object content = composer.rememberedValue();
                    // A new FeedbackListContent is stored when an input changed or when the slot
                    // is still empty on the first composition. Otherwise the earlier instance is
                    // reused, so the lazy column receives the same content lambda.
                    if (invalid || content == empty) {
                        FeedbackListContent listContent = new FeedbackListContent(dispatch, onAction, sink, textState,
                                errorState, draftState, source, contact, consent, selection, result, validity, inFlight,
                                locked);
                        composer.updateRememberedValue(listContent);
                        content = listContent;
                    }
                    ComposeHelpers.lazyColumn(modifier, null, contentPadding, spacing, null, null, false,
                            (UnaryFunction) content, composer, 24960, 234);
                }
                return unit;
            }
            case 1: {
                // Feedback sheet: card that hosts the form (mode 2)
                MutableValue source = (MutableValue) sourceState;
                MutableValue contact = (MutableValue) queryState;
                MutableValue consent = (MutableValue) flagState;
                ValidityCheck validity = (ValidityCheck) state;
                FeedbackSink sink = (FeedbackSink) fxHandler;
                AtomicBoolean inFlight = (AtomicBoolean) pendingFlag;
                MutableValue selection = (MutableValue) selectionState;
                MutableValue result = (MutableValue) resultState;
                SheetScope scope = (SheetScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Skipping needs the bit with value 16 set and the bit with value 1 clear. For
                // example, changed 16 masks to 16 and may skip, while 17 masks to 17 and always
                // emits the card.
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card has 16-unit rounded corners. Its content is a fresh mode-2 instance
                    // carrying this instance's fields, wrapped by composableLambda under a
                    // constant key so that the composer tracks the same lambda across passes.
                    Cards.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0F), null, null, null,
                            ComposeHelpers.composableLambda(1980672463,
                                    new FeedbackComposable(enabled, textState, errorState, draftState, source, contact,
                                            consent, validity, onAction, sink, inFlight, dispatch, selection, result, 2),
                                    composer),
                            composer, 196614, 28);
                }
                return unit;
            }
            case 2: {
                // Feedback sheet: the form itself
                MutableValue source = (MutableValue) sourceState;
                MutableValue contact = (MutableValue) queryState;
                MutableValue consent = (MutableValue) flagState;
                ValidityCheck validity = (ValidityCheck) state;
                FeedbackSink sink = (FeedbackSink) fxHandler;
                AtomicBoolean inFlight = (AtomicBoolean) pendingFlag;
                MutableValue selection = (MutableValue) selectionState;
                MutableValue result = (MutableValue) resultState;
                CardScope scope = (CardScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The form column is spaced 12 apart and aligned to start, over a modifier
                    // built from 18.
                    UiModifier columnModifier = androidx.compose.foundation.layout.b.h(root, 18.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12.0F),
                            Alignments.start, composer, 6);
                    // This is the layout-node pattern repeated for every row below. It captures
                    // the compound key and the current locals, materializes the modifier, then
                    // opens a reusable node, creating it when inserting and reusing the existing
                    // one otherwise.
                    int columnKey = composer.compoundKeyHash;
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeFactory create = UiNodeSetters.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // then modifier. The setters are kept in locals so the nested rows reuse them.
                    NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(composer, setLocals, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written only on insertion, or when the stored value differs
                    // from the current compound key.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                        KeyHashes.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdates.set(composer, setModifier, columnMaterialized);

                    // Header row: icon and title
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowPolicy headerPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
                    int headerKey = composer.compoundKeyHash;
                    LocalMap headerLocals = composer.currentLocalMap();
                    UiModifier headerMaterialized = ModifierSupport.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setPolicy, headerPolicy);
                    NodeUpdates.set(composer, setLocals, headerLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKey)) {
                        KeyHashes.applyKeyHash(headerKey, composer, headerKey, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, headerMaterialized);
                    // The privacy icon is tinted with the theme's primary colour and followed by a
                    // spacer from a 10-unit modifier before the bold heading.
                    IconView.icon(SupportUtil.privacyIcon(), null, null, ThemeAccess.colors(composer).primary, composer,
                            48, 4);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root, 10.0F));
                    TextStyleSpec headingStyle = ThemeAccess.typography(composer).heading;
                    Texts.text("Privacy-First Feedback", null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, headingStyle, composer, 196614, 0, 65502);
                    // Closes the header row only; the form column stays open for the children that
                    // follow.
                    composer.end(true);

                    TextStyleSpec bodyStyle = ThemeAccess.typography(composer).body;
                    Texts.text("Send a bug report or suggestion. Vault data, passwords, backups and device identifiers are never included.",
                            null, ThemeAccess.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    Texts.text("Category", null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038);
                    MutableValue category = textState;
                    MutableValue error = errorState;
                    boolean locked = enabled;
                    // Chips flow with 8 between them. CategoryChips is given the category and
                    // error states and the lock flag, wrapped under a constant composable key.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F), null, 0, 0, null,
                            ComposeHelpers.composableLambda(-126622806, new CategoryChips(0, category, error, locked),
                                    composer),
                            composer, 1572912, 61);

                    // Message field with its length counter
                    MutableValue message = draftState;
                    String messageText = (String) message.getValue();
                    // editable is the inverse of locked and is shared by the message field, the
                    // contact field, the checkbox and the clear button.
                    boolean editable = !locked;
                    FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                    // The message handler is built only on the first pass, when the slot is empty,
                    // and reused afterwards. It captures the message, error and source states.
                    Object onMessageChange = composer.rememberedValue();
                    if (onMessageChange == empty) {
                        onMessageChange = new MessageChangeHandler(message, error, source, 1);
                        composer.updateRememberedValue(onMessageChange);
                    }
                    TextFields.outlinedTextField(messageText, (UnaryFunction) onMessageChange, fillWidth, editable,
                            false, null, ModifierSupport.messageLabel, null, null, null, null, null, null, null, false,
                            8, 4, null, null, composer, 1573296, 905969664, 7602096);
                    // The counter reads the message state again and shows the length of
                    // StringUtil.trim applied to it. For example, a trimmed result of 2 characters
                    // shows "2 / 3000". The text only reports that length.
                    String counter = StringUtil.trim((String) message.getValue()).toString().length() + " / 3000";
                    TextStyleSpec captionStyle = ThemeAccess.typography(composer).caption;
                    Texts.text(counter, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);

                    // Optional contact field
                    String contactText = (String) contact.getValue();
                    // The contact handler is a StateSetter over the contact and error states,
                    // created on the first pass only.
                    Object onContactChange = composer.rememberedValue();
                    if (onContactChange == empty) {
                        onContactChange = new StateSetter(contact, error, 6);
                        composer.updateRememberedValue(onContactChange);
                    }
                    TextFields.outlinedTextField(contactText, (UnaryFunction) onContactChange, fillWidth, editable,
                            false, null, ModifierSupport.contactLabel, null, null, null, null, null, null, null, true,
                            0, 0, null, null, composer, 1573296, 12582912, 8257456);

                    // Consent row
                    RowPolicy consentPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
                    int consentKey = composer.compoundKeyHash;
                    LocalMap consentLocals = composer.currentLocalMap();
                    // The consent row fills the width, and its checkbox and label are centred
                    // vertically.
                    UiModifier consentMaterialized = ModifierSupport.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setPolicy, consentPolicy);
                    NodeUpdates.set(composer, setLocals, consentLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), consentKey)) {
                        KeyHashes.applyKeyHash(consentKey, composer, consentKey, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, consentMaterialized);
                    // The checkbox reflects the consent state and writes through a remembered
                    // StateSetter on the consent and error states. It is disabled while locked.
                    boolean agreed = (Boolean) consent.getValue();
                    Object onConsentChange = composer.rememberedValue();
                    if (onConsentChange == empty) {
                        onConsentChange = new StateSetter(consent, error, 7);
                        composer.updateRememberedValue(onConsentChange);
                    }
                    CommonUtil.checkbox(agreed, (UnaryFunction) onConsentChange, null, editable, null, composer, 48,
                            52);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root, 8.0F));
                    Texts.text("I agree to send this message, my app version (2.1.1) and any contact details I enter.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).body, composer, 0, 0, 65534);
                    // Closes the consent row before the optional error line, which sits directly
                    // in the form column.
                    composer.end(true);

                    // The error line appears only while the error state is non-null. Each outcome
                    // opens a replace group under its own key, so the two cases stay distinct
                    // groups, and the shared end(false) closes whichever one was opened.
                    if ((String) error.getValue() != null) {
                        composer.startReplaceGroup(-1511148229);
                        String errorText = (String) error.getValue();
                        // The value is read a second time and null-checked again before it is
                        // rendered.
                        errorText.getClass();
                        Texts.text(errorText, null, ThemeAccess.colors(composer).error, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).body, composer, 0, 0,
                                65530);
                    } else {
                        composer.startReplaceGroup(-1524094883);
                    }
                    composer.end(false);

                    // Button row: clear and send
                    RowPolicy buttonsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0F), Alignments.top,
                            composer, 6);
                    int buttonsKey = composer.compoundKeyHash;
                    LocalMap buttonsLocals = composer.currentLocalMap();
                    UiModifier buttonsMaterialized = ModifierSupport.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setPolicy, buttonsPolicy);
                    NodeUpdates.set(composer, setLocals, buttonsLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonsKey)) {
                        KeyHashes.applyKeyHash(buttonsKey, composer, buttonsKey, setKeyHash);
                    }
                    NodeUpdates.set(composer, setModifier, buttonsMaterialized);
                    LayoutWeightElement clearWeight = new LayoutWeightElement(1.0F, true);
                    // The clear action captures locked by value, so it is rebuilt whenever that
                    // flag changes. Otherwise the stored instance would keep acting on the old
                    // flag.
                    boolean lockChanged = composer.changedFlag(locked);
                    Object onClear = composer.rememberedValue();
                    if (lockChanged || onClear == empty) {
                        onClear = new ClearFeedbackAction(locked, category, message, contact, consent, error,
                                selection);
                        composer.updateRememberedValue(onClear);
                    }
                    Buttons.outlinedButton((Action) onClear, clearWeight, editable, null, null, null, null,
                            ModifierSupport.secondaryButtonLabel, composer, 805306368, 504);
                    // Send is enabled only when validity reports valid and the form is not locked.
                    // For example, a valid form that is locked gives false.
                    boolean canSend = validity.isValid() && !locked;
                    LayoutWeightElement sendWeight = new LayoutWeightElement(1.0F, true);
                    // These are the same inputs the mode-0 list content checks, so the send action
                    // and the list content are rebuilt under the same conditions.
                    boolean sendInvalid = composer.changedFlag(locked) | composer.changed(validity)
                            | composer.changed(onAction) | composer.changed(sink) | composer.changedInstance(inFlight)
                            | composer.changed(dispatch);
                    Object onSend = composer.rememberedValue();
                    if (sendInvalid || onSend == empty) {
                        onSend = new SendFeedbackAction(locked, validity, onAction, sink, category, message, contact,
                                consent, error, result, source, inFlight, dispatch);
                        composer.updateRememberedValue(onSend);
                    }
                    // The label is a SendButtonLabel given the lock flag, under its own composable
                    // key.
                    Buttons.button((Action) onSend, sendWeight, canSend, null, null, null, null, null,
                            ComposeHelpers.composableLambda(97366033, new SendButtonLabel(0, locked), composer),
                            composer, 805306368, 504);
                    // Closes the button row and then the form column, in reverse order of opening.
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                // Credential list with search, filters and optional selection bar
                VaultListState listState = (VaultListState) state;
                List items = (List) fxHandler;
                BinaryFunction onSelectAll = (BinaryFunction) pendingFlag;
                BinaryFunction primaryItemAction = (BinaryFunction) sourceState;
                UnaryFunction itemCallback = (UnaryFunction) queryState;
                BinaryFunction secondaryItemAction = (BinaryFunction) flagState;
                BinaryFunction tertiaryItemAction = (BinaryFunction) selectionState;
                Action onStatusDismiss = (Action) resultState;
                ContentPadding padding = (ContentPadding) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // As in mode 0, a null padding throws here, and the same bitmask rule decides
                // whether the whole list can be skipped.
                padding.getClass();
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier modifier = (UiModifier) androidx.compose.foundation.a.a(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, padding),
                            ((ThemeColors) composer.consume(ColorLocals.LOCAL)).background, rectangle);
                    HorizontalAlign start = Alignments.start;
                    VerticalArrangement top = Arrangements.top;
                    // The outer column is arranged top-start over the padded background modifier,
                    // and every section below is its child.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                    int columnKey = composer.compoundKeyHash;
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierSupport.materialize(composer, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeFactory create = UiNodeSetters.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composer, UiNodeSetters.setLocalMap, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                        KeyHashes.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
                    }
                    NodeUpdates.set(composer, UiNodeSetters.setModifier, columnMaterialized);

                    // Search field
                    String query = listState.query;
                    // selectedIds is read once here and used later by the selection bar.
                    Set selectedIds = listState.selectedIds;
                    RoundedShape searchShape = CornerShapes.rounded(16.0F);
                    UiModifier searchModifier = androidx.compose.foundation.layout.b.i(
                            androidx.compose.foundation.layout.c.a, 16.0F, 6.0F);
                    ComposableBlock placeholder = SearchFieldParts.placeholder;
                    ComposableBlock leadingIcon = SearchFieldParts.leadingIcon;
                    UnaryFunction onQueryChange = onAction;
                    // The trailing icon is a ClearQueryButton given listState and the same query
                    // callback as the field.
                    ComposableBlock trailingIcon = ComposeHelpers.composableLambda(2140918069,
                            new ClearQueryButton(listState, onQueryChange, 1), composer);
                    // The field shows listState.query and sends edits to onAction. Typed text
                    // appears only once the caller's listState reflects it.
                    TextFields.outlinedTextField(query, onQueryChange, searchModifier, false, false, null, null,
                            placeholder, leadingIcon, trailingIcon, null, null, null, null, true, 0, 0, searchShape,
                            null, composer, 918552960, 12582912, 6159480);

                    // Filter chips
                    FixedPadding chipPadding = new FixedPadding(16.0F, 6.0F, 16.0F, 6.0F);
                    SpacedArrangement chipSpacing = new SpacedArrangement(8.0F);
                    // FilterChipsContent is rebuilt only when the listState instance changes.
                    // chipState and chipOptions are captured but not compared.
                    boolean stateChanged = composer.changedInstance(listState);
                    Object chips = composer.rememberedValue();
                    if (stateChanged || chips == empty) {
                        chips = new FilterChipsContent(listState, textState, errorState, 1);
                        composer.updateRememberedValue(chips);
                    }
                    ComposeHelpers.lazyRow(null, null, chipPadding, chipSpacing, null, null, false,
                            (UnaryFunction) chips, composer, 24960);

                    // The banner shows only while statusMessage is non-null, with onStatusDismiss
                    // as its dismiss action. Both branches open distinctly keyed groups and share
                    // the end(false) below.
                    StatusMessage status = listState.statusMessage;
                    if (status == null) {
                        composer.startReplaceGroup(1915114730);
                    } else {
                        composer.startReplaceGroup(1915114731);
                        CommonHelpers.statusBanner(status, onStatusDismiss, composer, 0);
                    }
                    composer.end(false);

                    // In selection mode the bar shows the size of selectedIds and marks all as
                    // selected only when every listed id is in that set. For example, items with
                    // ids a and b and a selection of {a, b, c} give a count of 3 and allSelected
                    // true, while an empty item list always gives false.
                    boolean selecting = enabled;
                    if (selecting) {
                        composer.startReplaceGroup(1915284053);
                        // ids is rebuilt on every pass from CredentialEntry.id, in item order.
                        ArrayList ids = new ArrayList<>(CollectionUtil.sizeOrDefault(items));
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ids.add(((Credential) iterator.next()).id);
                        }
                        int selectedCount = selectedIds.size();
                        boolean allSelected = !ids.isEmpty() && selectedIds.containsAll(ids);
                        // SelectAllAction is rebuilt when onSelectAll changes or the ids list is
                        // reported as changed, and it receives the current ids.
                        boolean selectAllChanged = composer.changed(onSelectAll) | composer.changedInstance(ids);
                        Object selectAll = composer.rememberedValue();
                        if (selectAllChanged || selectAll == empty) {
                            selectAll = new SelectAllAction(onSelectAll, ids, 1);
                            composer.updateRememberedValue(selectAll);
                        }
                        Action selectAllAction = (Action) selectAll;
                        Object clearSelection = composer.rememberedValue();
                        // The clear-selection action is created only once and captures draftState,
                        // which holds selectionMode in this mode.
                        if (clearSelection == empty) {
                            clearSelection = new ClearSelectionAction(draftState, 12);
                            composer.updateRememberedValue(clearSelection);
                        }
                        // The bar also receives dispatch, which holds onSelectionAction from the
                        // mode-3 constructor.
                        CommonHelpers.selectionBar(selectedCount, allSelected, selectAllAction,
                                (Action) clearSelection, dispatch, null, null, composer, 3072, 96);
                    } else {
                        composer.startReplaceGroup(1903466884);
                    }
                    composer.end(false);

                    // An empty list shows a centred icon and message in a box built from 32;
                    // otherwise the lazy list is emitted. Each path opens its own replace group
                    // and closes it with its own end(false).
                    if (items.isEmpty()) {
                        // Empty state, centred in the remaining space
                        composer.startReplaceGroup(1915872774);
                        UiModifier boxModifier = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.c.b, 32.0F);
                        BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false);
                        int boxKey = composer.compoundKeyHash;
                        LocalMap boxLocals = composer.currentLocalMap();
                        UiModifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeFactory boxCreate = UiNodeSetters.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxCreate);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdates.set(composer, setPolicy, boxPolicy);
                        NodeSetter setLocals = UiNodeSetters.setLocalMap;
                        NodeUpdates.set(composer, setLocals, boxLocals);
                        NodeSetter boxKeyHash = UiNodeSetters.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
                            KeyHashes.applyKeyHash(boxKey, composer, boxKey, boxKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdates.set(composer, setModifier, boxMaterialized);
                        // The inner column centres the icon, spacer and message horizontally
                        // inside the centred box.
                        ColumnPolicy emptyPolicy = ColumnPolicies.measurePolicy(top, Alignments.centerHorizontally,
                                composer, 48);
                        int emptyKey = composer.compoundKeyHash;
                        LocalMap emptyLocals = composer.currentLocalMap();
                        UiModifier emptyMaterialized = ModifierSupport.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxCreate);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setPolicy, emptyPolicy);
                        NodeUpdates.set(composer, setLocals, emptyLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), emptyKey)) {
                            KeyHashes.applyKeyHash(emptyKey, composer, emptyKey, boxKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, emptyMaterialized);
                        IconImage icon = AppIcons.emptyStateIcon();
                        LocalKey colorsKey = ColorLocals.LOCAL;
                        long iconTint = ((ThemeColors) composer.consume(colorsKey)).mutedText;
                        IconView.icon(icon, null, androidx.compose.foundation.layout.c.j(root, 48.0F), iconTint,
                                composer, 432, 0);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(root, 12.0F));
                        // When StringUtil.isBlank is false for the query (for example "abc"), the
                        // no-match text is shown; otherwise the nothing-saved text is shown.
                        String emptyText = !StringUtil.isBlank(listState.query) ? "No credentials match your search"
                                : "No passwords saved yet. Tap + to add one.";
                        TextStyleSpec messageStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).message;
                        Texts.text(emptyText, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                        // Closes the inner column and the box, then the empty-state group.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1916972220);
                        FillElement fillSize = androidx.compose.foundation.layout.c.b;
                        FixedPadding listPadding = new FixedPadding(16.0F, 8.0F, 16.0F, 8.0F);
                        SpacedArrangement listSpacing = new SpacedArrangement(10.0F);
                        // CredentialListContent is rebuilt whenever the items, the selecting flag,
                        // listState or any of the item callbacks changes.
                        boolean listChanged = composer.changedInstance(items) | composer.changedFlag(selecting)
                                | composer.changedInstance(listState) | composer.changed(primaryItemAction)
                                | composer.changed(itemCallback) | composer.changed(secondaryItemAction)
                                | composer.changed(tertiaryItemAction);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            listContent = new CredentialListContent(items, selecting, listState, primaryItemAction,
                                    itemCallback, secondaryItemAction, tertiaryItemAction);
                            composer.updateRememberedValue(listContent);
                        }
                        // The list is padded 16 horizontally and 8 vertically, with 10 between
                        // rows.
                        ComposeHelpers.lazyColumn(fillSize, null, listPadding, listSpacing, null, null, false,
                                (UnaryFunction) listContent, composer, 24966, 234);
                        composer.end(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true);
                }
                return unit;
            }
        }
    }

    /**
     * Credential-list constructor. It fixes mode at 3 and stores its arguments in fields named for
     * the feedback form, matching the casts in invoke's default branch. For example, the items go
     * into fxHandler and onQueryChange into onAction.
     */
    public FeedbackComposable(VaultListState listState, UnaryFunction onQueryChange, boolean selecting, List items,
            BinaryFunction onSelectAll, Action onSelectionAction, BinaryFunction primaryItemAction,
            UnaryFunction itemCallback, BinaryFunction secondaryItemAction, BinaryFunction tertiaryItemAction,
            MutableValue chipState, MutableValue chipOptions, Action onStatusDismiss, MutableValue selectionMode) {
        mode = 3;
        this.state = listState;
        this.onAction = onQueryChange;
        this.enabled = selecting;
        this.fxHandler = items;
        this.pendingFlag = onSelectAll;
        this.dispatch = onSelectionAction;
        this.sourceState = primaryItemAction;
        this.queryState = itemCallback;
        this.flagState = secondaryItemAction;
        this.selectionState = tertiaryItemAction;
        this.textState = chipState;
        this.errorState = chipOptions;
        this.resultState = onStatusDismiss;
        this.draftState = selectionMode;
    }

    /**
     * Feedback-list constructor with mode fixed at 0. Its arguments come in the same order as
     * those of the FeedbackListContent that mode 0 builds, which differs from the general
     * constructor's order.
     */
    public FeedbackComposable(Action dispatch, UnaryFunction onAction, FeedbackSink fxHandler, MutableValue textState,
            MutableValue errorState, MutableValue draftState, MutableValue sourceState, MutableValue queryState,
            MutableValue flagState, MutableValue selectionState, MutableValue resultState, ValidityCheck state,
            AtomicBoolean pendingFlag, boolean enabled) {
        mode = 0;
        this.state = state;
        this.enabled = enabled;
        this.onAction = onAction;
        this.fxHandler = fxHandler;
        this.pendingFlag = pendingFlag;
        this.dispatch = dispatch;
        this.textState = textState;
        this.errorState = errorState;
        this.draftState = draftState;
        this.sourceState = sourceState;
        this.queryState = queryState;
        this.flagState = flagState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }
}
