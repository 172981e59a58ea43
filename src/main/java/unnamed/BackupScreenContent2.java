/*
 * Renders one of four Compose bodies chosen by kind, reading screen state from MutableIntState
 * fields and passing it to callbacks built here. Kind 0 draws a full-width row with a backup
 * heading and an action effect. Kind 1 wraps a kind 2 instance, built from the same fields, in a
 * Surface. Kind 2 draws a failure message, the current text of uppercaseState and a filled button.
 * Kind 3 draws five labelled toggle rows for password character classes and counts how many of the
 * first four are on. The constructors fix kind and what arg, owner and extra hold, so invoke's
 * casts only succeed for the matching constructor.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

public final class BackupScreenContent2 implements SuspendFunction3 {
    // Selects which composable body invoke renders
    public final int kind;
    /**
     * Holds the item key String for kinds 0 to 2 and the digits toggle state for kind 3; invoke
     * casts it according to kind.
     */
    public final Object arg;
    /**
     * Holds the Function1 action handler for kinds 0 to 2 and the symbols toggle state for kind 3.
     */
    public final Object owner;
    /**
     * Read as a String for kind 2's detail text and as a Boolean for kind 3's uppercase toggle;
     * kinds 0 and 2 also hand it to BackupActionCallback.
     */
    public final MutableIntState uppercaseState;
    /**
     * Holds the BackupListState for kinds 0 to 2 and the exclude-ambiguous toggle state for kind
     * 3.
     */
    public final Object extra;
    /**
     * Read as a Boolean in kinds 0 and 3; kind 0 passes its negation to the action effect.
     */
    public final MutableIntState lowercaseState;

    /**
     * Always produces kind 0 and stores the handler, both states, the list state and the item key
     * for the backup heading row.
     */
    public BackupScreenContent2(Function1 owner, MutableIntState uppercaseState, MutableIntState lowercaseState, BackupListState extra, String arg) {
        kind = 0;
        this.arg = arg;
        this.owner = owner;
        this.extra = extra;
        this.uppercaseState = uppercaseState;
        this.lowercaseState = lowercaseState;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        // Fields and shared constants are read once into locals; each case then casts them to the
        // types its constructor stored.
        int kind = this.kind;
        Arrangement arrangement = ArrangementHolder.BottomArrangement;
        // Compared by reference with what nextSlot returns; a match makes the code build and store
        // a new callback as if nothing had been remembered in that slot.
        Object empty = ComposerDefaults.Empty;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                String itemKey = (String) arg;
                Function1 onAction = (Function1) owner;
                BackupListState listState = (BackupListState) extra;
                ContentReceiver receiver = (ContentReceiver) receiverArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // getClass throws NullPointerException when the receiver is null, so a null scope
                // fails here before any composition work.
                receiver.getClass();
                // Skip recomposition when nothing changed
                if ((changedFlags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fill modifier for the row, turned into the node's modifier by applyModifier
                    // below.
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    // Row measure policy from the bottom arrangement and centre bias, with 54
                    // passed as the flags argument.
                    MeasurePolicy measurePolicy = LayoutHelper.measure(arrangement, CloudRecoveryHelper.BIAS_CENTER, composer, 54);
                    // The group key and the composition-local scope are captured before the node
                    // starts because the setters below write them into it.
                    int currentGroup = composer.currentGroup;
                    ScopeHolder scope = composer.currentCompositionLocalScope();
                    Modifier modifier = CursorUtil.applyModifier(composer, fillElement);
                    NodeFactory.instance.getClass();
                    NodeConstructor constructor = ComposeNodeSetters.constructor;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposePasswordUtils.set(composer, ComposeNodeSetters.setDensity, scope);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The composite key hash is rewritten only on insertion or when the slot value
                    // differs from currentGroup, so an unchanged node skips this update.
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup)) {
                        HashUtils.updateKey(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    // The modifier is set last, after measure policy, local scope and key hash, in
                    // the same order as every other node block in this file.
                    ComposePasswordUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                    // The heading style comes from the theme composition local consumed here.
                    TextStyleSpec headingStyle = ((ThemeValues) composer.consume(ThemeLocals.local)).headingStyle;
                    AuthTextKt.Text("Saved cloud backups (Latest 3)", null, 0L, 0L, ColorDefaults.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 196614, 0, 65502);
                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer's slot reads stay aligned between compositions; the callback is
                    // rebuilt if either the key or the handler changed.
                    boolean changed = composer.changed(itemKey) | composer.changed(onAction);
                    Object rememberedValue = composer.nextSlot();
                    MutableIntState pendingState = this.lowercaseState;
                    if (changed || rememberedValue == empty) {
                        // Variant 0 of BackupActionCallback receives the handler, uppercaseState,
                        // pendingState, the list state and the item key.
                        BackupActionCallback callback = new BackupActionCallback(0, onAction, this.uppercaseState, pendingState, listState, itemKey);
                        composer.updateRememberedValue(callback);
                        rememberedValue = callback;
                    }
                    // The effect receives the remembered callback and the negation of
                    // pendingState's Boolean, so a true pendingState passes false.
                    ActionButtons.effect((ValueProvider) rememberedValue, null, !(Boolean) pendingState.getValue(), null, CoroutineBuilders.DefaultEffect, composer, 196608, 26);
                    // Closes the row node opened by startReusableNode above; every start in this
                    // file is matched by one endNode.
                    composer.endNode(true);
                }
                return unit;
            }
            case 1: {
                String itemKey = (String) arg;
                Function1 onAction = (Function1) owner;
                BackupListState listState = (BackupListState) extra;
                ContentReceiver receiver = (ContentReceiver) receiverArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                receiver.getClass();
                // Same skip test as kind 0: for changedFlags 16 or 18 the masked value is 16 (bit
                // 16 set, bit 1 clear) and rendering is skipped if the composer allows it, while 0
                // or 17 never skip.
                if ((changedFlags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Surface gets the same fill modifier as kind 0, a 14 dp value and a
                    // content lambda remembered under key 1765832396; that lambda is a kind 2
                    // instance built from this object's fields, so kind 2 renders inside this
                    // Surface.
                    CardContainers.Surface(androidx.compose.foundation.layout.c.a, DpUnits.toDp(14.0f), null, null, null, CoroutineBuilders.rememberComposableLambda(1765832396, new BackupScreenContent2(2, onAction, this.uppercaseState, this.lowercaseState, listState, itemKey), composer), composer, 196614, 28);
                }
                return unit;
            }
            case 2: {
                String itemKey = (String) arg;
                Function1 onAction = (Function1) owner;
                BackupListState listState = (BackupListState) extra;
                BoxScope scope = (BoxScope) receiverArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                scope.getClass();
                if ((changedFlags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierFactory companion = ModifierFactory.Companion;
                    // The outer node's modifier, built by b.h from the base modifier and 16.0f.
                    Modifier padded = androidx.compose.foundation.layout.b.h(companion, 16.0f);
                    // Despite its name this value is set as the outer node's measure policy below;
                    // it is built from an 8 dp value and the top bias.
                    PaddingValues columnPadding = PaddingDefaults.padding(new DpValue(8.0f), CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer, 6);
                    int currentGroup = composer.currentGroup;
                    ScopeHolder scopeHolder = composer.currentCompositionLocalScope();
                    Modifier paddedModifier = CursorUtil.applyModifier(composer, padded);
                    NodeFactory.instance.getClass();
                    NodeConstructor constructor = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposePasswordUtils.set(composer, setMeasurePolicy, columnPadding);
                    NodeSetter setDensity = ComposeNodeSetters.setDensity;
                    ComposePasswordUtils.set(composer, setDensity, scopeHolder);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup)) {
                        HashUtils.updateKey(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposePasswordUtils.set(composer, setModifier, paddedModifier);
                    // Inner node nested inside the outer one, using a centred arrangement and
                    // centre alignment with the plain base modifier.
                    Alignment alignment = CloudRecoveryHelper.BIAS_CENTER;
                    MeasurePolicy measurePolicy = LayoutHelper.measure(ArrangementHolder.CenteredArrangement, alignment, composer, 48);
                    int currentGroup1 = composer.currentGroup;
                    ScopeHolder scopeHolder1 = composer.currentCompositionLocalScope();
                    Modifier paddedModifier2 = CursorUtil.applyModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy);
                    ComposePasswordUtils.set(composer, setDensity, scopeHolder1);
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup1)) {
                        HashUtils.updateKey(currentGroup1, composer, currentGroup1, setCompositeKeyHash);
                    }
                    ComposePasswordUtils.set(composer, setModifier, paddedModifier2);
                    // The icon state is created by StateFactory on every composition and shown
                    // with the body text style.
                    IconVector state = StateFactory.createState();
                    LeadingShape leadingShape = TextLocals.local;
                    StateIcon.Show(state, null, null, ((TypographyHolder) composer.consume(leadingShape)).bodyStyle, composer, 48, 4);
                    // 8 dp spacer between the icon and the failure message.
                    BaseExecutor.Spacer(composer, androidx.compose.foundation.layout.c.n(companion, 8.0f));
                    ColorDefaults emphasis = ColorDefaults.emphasis;
                    AuthTextKt.Text("Could not load backups", null, ((TypographyHolder) composer.consume(leadingShape)).bodyStyle, 0L, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // Closes the inner node; the detail text and button that follow are children
                    // of the outer node.
                    composer.endNode(true);
                    MutableIntState uppercase = this.uppercaseState;
                    // uppercaseState must hold a String here; getClass throws NullPointerException
                    // when it is null.
                    String value = (String) uppercase.getValue();
                    value.getClass();
                    AuthTextKt.Text(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.local)).detailStyle, composer, 0, 0, 65534);
                    // Same rebuild rule as kind 0: both changed calls always run, and the callback
                    // is rebuilt when either the key or the handler changed.
                    boolean changed = composer.changed(itemKey) | composer.changed(onAction);
                    Object rememberedValue = composer.nextSlot();
                    if (changed || rememberedValue == empty) {
                        // Variant 1 of BackupActionCallback receives the same states and data as
                        // kind 0's variant 0.
                        BackupActionCallback callback = new BackupActionCallback(1, onAction, uppercase, this.lowercaseState, listState, itemKey);
                        composer.updateRememberedValue(callback);
                        rememberedValue = callback;
                    }
                    // Filled button driven by the remembered callback, with default content from
                    // CoroutineBuilders.
                    FilledButtons.button((ValueProvider) rememberedValue, null, false, null, null, null, null, CoroutineBuilders.DefaultContent, composer, 805306368, 510);
                    // Closes the outer padded node.
                    composer.endNode(true);
                }
                return unit;
            }
            default: {
                // In kind 3 the three Object fields hold toggle states instead of item data, as
                // the five-state constructor stored them.
                MutableIntState digitsState = (MutableIntState) arg;
                MutableIntState symbolsState = (MutableIntState) owner;
                MutableIntState ambiguousState = (MutableIntState) extra;
                ContentReceiver receiver = (ContentReceiver) receiverArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                receiver.getClass();
                if ((changedFlags & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first four toggles go into the array; the ambiguous-character
                    // toggle is left out of the count.
                    Boolean[] flags = new Boolean[4];
                    MutableIntState uppercase = this.uppercaseState;
                    (flags[0] = (Boolean) uppercase.getValue()).booleanValue();
                    MutableIntState lowercase = this.lowercaseState;
                    (flags[1] = (Boolean) lowercase.getValue()).booleanValue();
                    (flags[2] = (Boolean) digitsState.getValue()).booleanValue();
                    (flags[3] = (Boolean) symbolsState.getValue()).booleanValue();
                    List list = Equality.listOf(flags);
                    // Count the enabled character classes
                    int enabledCount;
                    // Example: uppercase true, lowercase false, digits true and symbols false give
                    // enabledCount 2, the value every class callback below receives.
                    if (list.isEmpty()) enabledCount = 0;
                    else {
                        Iterator iterator = list.iterator();
                        enabledCount = 0;
                        while (iterator.hasNext()) {
                            if ((Boolean) iterator.next()) {
                                enabledCount++;
                                if (enabledCount < 0) {
                                    Equality.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // All five rows use this fill modifier, the bottom arrangement and centre
                    // alignment, and each opens and closes its own node.
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    Alignment alignment = CloudRecoveryHelper.BIAS_CENTER;
                    MeasurePolicy measurePolicy = LayoutHelper.measure(arrangement, alignment, composer, 54);
                    int currentGroup = composer.currentGroup;
                    ScopeHolder scope = composer.currentCompositionLocalScope();
                    Modifier modifier = CursorUtil.applyModifier(composer, fillElement);
                    NodeFactory.instance.getClass();
                    NodeConstructor constructor = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy);
                    NodeSetter setDensity = ComposeNodeSetters.setDensity;
                    ComposePasswordUtils.set(composer, setDensity, scope);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup)) {
                        HashUtils.updateKey(currentGroup, composer, currentGroup, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposePasswordUtils.set(composer, setModifier, modifier);
                    // Label text first, then the toggle that reads the uppercase Boolean and uses
                    // a remembered callback.
                    AuthTextKt.Text("Uppercase (A-Z)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean uppercaseChecked = (Boolean) uppercase.getValue();
                    // The callback is keyed on enabledCount, so switching any of the four classes
                    // rebuilds all four callbacks with the new count.
                    boolean changedUpper = composer.changed(enabledCount);
                    Object rememberedValue = composer.nextSlot();
                    if (changedUpper || rememberedValue == empty) {
                        // ToggleCallback gets the current count, the state it changes and its
                        // class index, 0 for uppercase through 3 for symbols.
                        rememberedValue = new ToggleCallback(enabledCount, uppercase, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // a.a receives the checked value and the callback; the same call is repeated
                    // for each row.
                    androidx.compose.material3.a.a(uppercaseChecked, (Function1) rememberedValue, null, false, null, composer, 0, 124);
                    composer.endNode(true);
                    // Second row: the same node sequence for lowercase, with class index 1.
                    MeasurePolicy measurePolicy1 = LayoutHelper.measure(arrangement, alignment, composer, 54);
                    int currentGroup1 = composer.currentGroup;
                    ScopeHolder scope1 = composer.currentCompositionLocalScope();
                    Modifier modifier1 = CursorUtil.applyModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy1);
                    ComposePasswordUtils.set(composer, setDensity, scope1);
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup1)) {
                        HashUtils.updateKey(currentGroup1, composer, currentGroup1, setCompositeKeyHash);
                    }
                    ComposePasswordUtils.set(composer, setModifier, modifier1);
                    AuthTextKt.Text("Lowercase (a-z)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean lowercaseChecked = (Boolean) lowercase.getValue();
                    boolean changedLower = composer.changed(enabledCount);
                    Object rememberedValue1 = composer.nextSlot();
                    if (changedLower || rememberedValue1 == empty) {
                        rememberedValue1 = new ToggleCallback(enabledCount, lowercase, 1);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    androidx.compose.material3.a.a(lowercaseChecked, (Function1) rememberedValue1, null, false, null, composer, 0, 124);
                    composer.endNode(true);
                    // Third row for digits, with class index 2.
                    MeasurePolicy measurePolicy2 = LayoutHelper.measure(arrangement, alignment, composer, 54);
                    int currentGroup2 = composer.currentGroup;
                    ScopeHolder scope2 = composer.currentCompositionLocalScope();
                    Modifier modifier2 = CursorUtil.applyModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy2);
                    ComposePasswordUtils.set(composer, setDensity, scope2);
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup2)) {
                        HashUtils.updateKey(currentGroup2, composer, currentGroup2, setCompositeKeyHash);
                    }
                    ComposePasswordUtils.set(composer, setModifier, modifier2);
                    AuthTextKt.Text("Numbers (0-9)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean digitsChecked = (Boolean) digitsState.getValue();
                    boolean changedDigits = composer.changed(enabledCount);
                    Object rememberedValue2 = composer.nextSlot();
                    if (changedDigits || rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleCallback(enabledCount, digitsState, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.material3.a.a(digitsChecked, (Function1) rememberedValue2, null, false, null, composer, 0, 124);
                    composer.endNode(true);
                    // Fourth row for symbols, with class index 3.
                    MeasurePolicy measurePolicy3 = LayoutHelper.measure(arrangement, alignment, composer, 54);
                    int currentGroup3 = composer.currentGroup;
                    ScopeHolder scope3 = composer.currentCompositionLocalScope();
                    Modifier modifier3 = CursorUtil.applyModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy3);
                    ComposePasswordUtils.set(composer, setDensity, scope3);
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup3)) {
                        HashUtils.updateKey(currentGroup3, composer, currentGroup3, setCompositeKeyHash);
                    }
                    ComposePasswordUtils.set(composer, setModifier, modifier3);
                    AuthTextKt.Text("Symbols (!@#$)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean symbolsChecked = (Boolean) symbolsState.getValue();
                    boolean changedSymbols = composer.changed(enabledCount);
                    Object rememberedValue3 = composer.nextSlot();
                    if (changedSymbols || rememberedValue3 == empty) {
                        rememberedValue3 = new ToggleCallback(enabledCount, symbolsState, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    androidx.compose.material3.a.a(symbolsChecked, (Function1) rememberedValue3, null, false, null, composer, 0, 124);
                    composer.endNode(true);
                    // Fifth row for excluding ambiguous characters; it takes no part in
                    // enabledCount.
                    MeasurePolicy measurePolicy4 = LayoutHelper.measure(arrangement, alignment, composer, 54);
                    int currentGroup4 = composer.currentGroup;
                    ScopeHolder scope4 = composer.currentCompositionLocalScope();
                    Modifier modifier4 = CursorUtil.applyModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposePasswordUtils.set(composer, setMeasurePolicy, measurePolicy4);
                    ComposePasswordUtils.set(composer, setDensity, scope4);
                    if (composer.inserting || !Equality.equal(composer.nextSlot(), currentGroup4)) {
                        HashUtils.updateKey(currentGroup4, composer, currentGroup4, setCompositeKeyHash);
                    }
                    ComposePasswordUtils.set(composer, setModifier, modifier4);
                    AuthTextKt.Text("Exclude Ambiguous (0/O, 1/l)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean ambiguousChecked = (Boolean) ambiguousState.getValue();
                    // This callback has no key, so it is built on first composition and then
                    // reused for as long as the slot lives.
                    Object rememberedValue4 = composer.nextSlot();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new StateClickLambda(ambiguousState, 17);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Unlike the other four toggle rows, this call passes 48 as its flags
                    // argument.
                    androidx.compose.material3.a.a(ambiguousChecked, (Function1) rememberedValue4, null, false, null, composer, 48, 124);
                    composer.endNode(true);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor where the caller chooses kind; kind 1 uses it to build its kind 2
     * content, and each argument lands in the same field as in the kind 0 constructor.
     */
    public BackupScreenContent2(int kind, Function1 owner, MutableIntState uppercaseState, MutableIntState lowercaseState, BackupListState extra, String arg) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
        this.uppercaseState = uppercaseState;
        this.extra = extra;
        this.lowercaseState = lowercaseState;
    }

    /**
     * Always produces kind 3, storing the digits, symbols and ambiguous states in arg, owner and
     * extra, which invoke's default branch casts back.
     */
    public BackupScreenContent2(MutableIntState uppercaseState, MutableIntState lowercaseState, MutableIntState digitsState, MutableIntState symbolsState, MutableIntState ambiguousState) {
        kind = 3;
        this.uppercaseState = uppercaseState;
        this.lowercaseState = lowercaseState;
        this.arg = digitsState;
        this.owner = symbolsState;
        this.extra = ambiguousState;
    }

}
