/*
 * Composable content lambda that emits an outer node holding an optional leading-icon box and a
 * label row. The icon box is centered and shows the icon with iconColor provided as a local value.
 * The label row centers its content and has 8 units of horizontal padding. Every node follows the
 * same emit order: start node, create or reuse, set measure policy, locals, key hash when it
 * changed, then modifier. The lambda emits nothing when the change bits allow skipping and the
 * composer is skipping.
 */
package unnamed;

public final class LeadingIconLabelContent extends LambdaBase implements SuspendFunction2
{

    public final PaddingSpec contentPadding;
    public final SuspendFunction2 leadingIcon;
    public final long iconColor;
    public final ComposableBlock label;

    public LeadingIconLabelContent(PaddingSpec contentPadding, SuspendFunction2 leadingIcon, long iconColor, ComposableBlock label, long reserved) {
        super(2);
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.iconColor = iconColor;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        BoxAlignment alignment = CloudRecoveryHelper.ALIGN_CENTER;

        // The low two bits of the change flags equal 2 for values such as 2 or 6; only then may an
        // unchanged call skip to the group end.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory companion = ModifierFactory.INSTANCE;
            UiModifier b = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b(companion, 32.0f, 1), this.contentPadding);
            LayoutPolicy policy = LayoutPolicy.SIMPLE;
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier modifier = CursorUtil.materialize(composer, b);
            UiNodeFactory.defaults.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            // On first composition a new node is created; later compositions reuse the node
            // already at this position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposePasswordUtils.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            ComposePasswordUtils.set(composer, setLocals, locals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposePasswordUtils.set(composer, setModifier, modifier);
            // The optional icon gets its own group, so the slot layout stays consistent whether or
            // not the icon is present.
            composer.startGroup(-1293169671);
            SuspendFunction2 icon = this.leadingIcon;
            if (icon != null) {
                // The icon and label children are tagged with the ids leadingIcon and label.
                UiModifier c = androidx.compose.ui.layout.a.c(companion, "leadingIcon");
                MeasurePolicyHandle iconPolicy = BoxPolicies.forAlignment(alignment, false);
                int keyHash2 = composer.compoundKeyHash;
                LocalMap locals2 = composer.currentLocalMap();
                UiModifier modifier2 = CursorUtil.materialize(composer, c);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposePasswordUtils.set(composer, setMeasurePolicy, iconPolicy);
                ComposePasswordUtils.set(composer, setLocals, locals2);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    HashUtils.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                ComposePasswordUtils.set(composer, setModifier, modifier2);
                if (icon != null) {
                    composer.startGroup(832788565);
                    // iconColor is provided as the current local value only while the icon
                    // composes.
                    ComponentBase.provide(LocalValues.current.provides(new Dimension(this.iconColor)), icon, composer, 8);
                    composer.end(false);
                } else {
                    composer.startGroup(833040347);
                    composer.end(false);
                }
                // end(true) closes a node, while end(false) closes a plain group.
                composer.end(true);
            }
            composer.end(false);
            UiModifier labelModifier = androidx.compose.ui.layout.a.c(companion, "label");
            FixedPadding labelPadding = ContentDefaults.LABEL_PADDING;
            UiModifier g = androidx.compose.foundation.layout.b.i(labelModifier, 8.0f, 0.0f);
            VerticalAlignment verticalAlignment = CloudRecoveryHelper.BIAS_CENTER;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementHolder.CenteredArrangement, verticalAlignment, composer, 54);
            int keyHash3 = composer.compoundKeyHash;
            LocalMap locals3 = composer.currentLocalMap();
            UiModifier modifier3 = CursorUtil.materialize(composer, g);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposePasswordUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposePasswordUtils.set(composer, setLocals, locals3);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                HashUtils.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposePasswordUtils.set(composer, setModifier, modifier3);
            // The label composes inside the row with change flags 0.
            this.label.invoke(composer, 0);
            composer.end(true);
            composer.startGroup(-1293135324);
            composer.end(false);
            // Closes the outer node opened at the start of the body.
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
