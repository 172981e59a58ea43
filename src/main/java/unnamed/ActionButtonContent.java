/*
 * Supplies the body for one of thirty composable content slots, picked by the screenIndex given at
 * construction: twenty-five button bodies, three box-scoped panels, a title for a content
 * receiver, and an image. invoke is the single entry point; it casts its three untyped arguments
 * to a scope, a ComposerImpl and an Integer of change flags, returns early when the composer
 * allows the group to be skipped, and otherwise emits text, icons, spacers, an image or hand-built
 * layout nodes straight into that composer. The object holds no mutable state, so what it emits
 * depends only on screenIndex, the arguments and the composition locals it reads.
 */
package unnamed;

import kotlin.Unit;

/**
 * Implementing the three-argument function type lets one class stand in for many separate content
 * blocks; instances differ only in the index passed to the constructor.
 */
public final class ActionButtonContent implements TriFunction {
    /**
     * Chosen once and never reassigned. Values 0 to 28 each select a dedicated branch in invoke;
     * any other int, negatives included, is accepted by the constructor and simply falls to the
     * default branch.
     */
    public final int screenIndex;

    public ActionButtonContent(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * obj must be the scope type the selected branch casts to (ButtonScope, BoxScope or
     * ContentReceiver), obj2 a ComposerImpl and obj3 a non-null Integer; a mismatch throws
     * ClassCastException at the cast, and a null obj3 throws NullPointerException on unboxing.
     * Every branch returns Unit.INSTANCE, whether it skipped or emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.screenIndex;
        // These three locals are computed for every branch before the switch, although only the
        // row panels in cases 3 and 5 pass this arrangement on.
        Arrangement arrangement = ArrangementHolder.CenteredArrangement;
        ModifierFactory modifierFactory = ModifierFactory.companion;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException when the scope is null; the scope is not
                // otherwise read in this branch, nor in any other.
                buttonScope.getClass();
                // 17 is bits 0 and 4, so the test holds only when bit 4 is set and bit 0 is clear,
                // for example flags 16 or 18; flags 0 or 17 always fall through and emit. Even
                // when it holds, skipping also requires the composer to report that it is
                // skipping.
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        // Skipping to the group end leaves what this group emitted in an earlier
                        // composition in place, so the button keeps its old body rather than
                        // losing it.
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 0 is the only button body with more than a label: an icon, a spacer and
                // then the text, emitted in that order, so reordering these three calls reorders
                // them in the composition.
                IconHelper.draw(IntListUtil.icon(), null, androidx.compose.foundation.layout.c.j(modifierFactory, 18), 0L, composer, 432, 8);
                BaseExecutor.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 6));
                // Every text option is left at its null or zero default here, and the same three
                // trailing int arguments recur unchanged in each plain-label branch below.
                AuthTextKt.text("Review", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = (Integer) obj3;
                buttonScope2.getClass();
                if ((intValue2 & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // From here on, each ButtonScope branch follows the pattern of case 0 minus the
                // icon and spacer; only the label string differs.
                AuthTextKt.text("Close", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return unit;
            case 2:
                BoxScope boxScope = (BoxScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = (Integer) obj3;
                boxScope.getClass();
                if ((intValue3 & 17) == 16) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 2 builds one layout node by hand in a fixed order: compute the column
                // policy, read the key hash and locals and materialize the padded modifier, open
                // the node, apply policy, locals, key hash and modifier, emit the two texts as its
                // children, then close it.
                Modifier paddedModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 16);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.column(new Spacing(6), CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer3, 6);
                // Read before the node opens so it can be compared with the remembered value
                // further down when deciding whether the node's key hash must be rewritten.
                int i3 = composer3.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                Modifier materialized = CursorUtil.materializeModifier(composer3, paddedModifier);
                ComposeUiNodeHolder.Companion.getClass();
                Factory factory = ComposeUiNode.Constructor;
                // startReusableNode has to come before createNode or useNode. inserting is true
                // when the composer is building new content, so a node is created from the
                // factory; otherwise the node already in place is reused.
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                ComposePasswordUtils.set(composer3, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                ComposePasswordUtils.set(composer3, ComposeUiNode.SetLocalMap, currentCompositionLocalMap);
                UpdateBlock updateBlock = ComposeUiNode.SetCompositeKeyHash;
                // The key hash is pushed only on insert or when the remembered value differs from
                // the current hash, so an unchanged node is not rewritten on every recomposition.
                if (composer3.inserting || !Equality.areEqual(composer3.rememberedValue(), Integer.valueOf(i3))) {
                    HashUtils.updateKeyHash(i3, composer3, i3, updateBlock);
                }
                // The modifier is applied last, after measure policy, locals and key hash, the
                // same order every hand-built node in this class uses.
                ComposePasswordUtils.set(composer3, ComposeUiNode.SetModifier, materialized);
                // Typography and colors are read from composition locals at the point of use, so a
                // different provided Typography or AppColorScheme reaches this panel on the next
                // recomposition.
                TextStyle headlineStyle = ((Typography) composer3.consume(AppTypography.LocalTypography)).headlineStyle;
                // The heading overrides both color (primary) and weight (bold) on top of
                // headlineStyle, while the body text below overrides color only and takes
                // bodyStyle.
                AuthTextKt.text("Getting Started", null, ((AppColorScheme) composer3.consume(AppColors.LocalColors)).primary, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer3, 196614, 0, 65498);
                Typography typography = (Typography) composer3.consume(AppTypography.LocalTypography);
                AuthTextKt.text("Everything inside Private Vault stays encrypted on your device. Tap a quick action below to save your first note, password, photo, document, or encrypted backup.", null, ((AppColorScheme) composer3.consume(AppColors.LocalColors)).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer3, 6, 0, 65530);

                // Each startReusableNode needs a matching end(true); this one closes the column,
                // and the two texts above are its only children.
                composer3.end(true);

                return unit;
            case 3:
                BoxScope boxScope2 = (BoxScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = (Integer) obj3;
                boxScope2.getClass();
                if ((intValue4 & 17) == 16) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 3 nests a column inside a row: the row holds an icon, a spacer and the
                // column, and the column holds a title stacked over a subtitle.
                Modifier paddedModifier2 = androidx.compose.foundation.layout.b.h(modifierFactory, 14);
                // The row spaces its children with the centered arrangement and aligns them with
                // BIAS_CENTER.
                RowMeasurePolicy rowPolicy = RowLayout.row(arrangement, CloudRecoveryHelper.BIAS_CENTER, composer4, 48);
                int i4 = composer4.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                Modifier materialized2 = CursorUtil.materializeModifier(composer4, paddedModifier2);
                ComposeUiNodeHolder.Companion.getClass();
                Factory factory2 = ComposeUiNode.Constructor;
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(factory2);
                } else {
                    composer4.useNode();
                }
                // The four update blocks are kept in locals because the inner column below applies
                // the same four blocks to its own node.
                UpdateBlock updateBlock2 = ComposeUiNode.SetMeasurePolicy;
                ComposePasswordUtils.set(composer4, updateBlock2, rowPolicy);
                UpdateBlock updateBlock3 = ComposeUiNode.SetLocalMap;
                ComposePasswordUtils.set(composer4, updateBlock3, currentCompositionLocalMap2);
                UpdateBlock updateBlock4 = ComposeUiNode.SetCompositeKeyHash;
                if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), Integer.valueOf(i4))) {
                    HashUtils.updateKeyHash(i4, composer4, i4, updateBlock4);
                }
                UpdateBlock updateBlock5 = ComposeUiNode.SetModifier;
                ComposePasswordUtils.set(composer4, updateBlock5, materialized2);
                // The icon is tinted with the scheme's primary color, unlike the case 0 icon,
                // which passes 0L for its color.
                IconHelper.draw(ToolIcons.icon(), null, androidx.compose.foundation.layout.c.j(modifierFactory, 24), ((AppColorScheme) composer4.consume(AppColors.LocalColors)).primary, composer4, 432, 0);
                BaseExecutor.spacer(composer4, androidx.compose.foundation.layout.c.n(modifierFactory, 10));
                // Opened while the row is still open, so the column becomes the row's third child;
                // its modifier is the bare modifierFactory, with no padding of its own.
                ColumnMeasurePolicy block = ColumnLayout.column(ArrangementHolder.TopArrangement, CloudRecoveryHelper.VERTICAL_BIAS_TOP, composer4, 0);
                int i5 = composer4.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap3 = composer4.currentCompositionLocalMap();
                Modifier materialized3 = CursorUtil.materializeModifier(composer4, modifierFactory);
                composer4.startReusableNode();
                // factory2 is reused, so the inner node comes from the same ComposeUiNode
                // constructor as the row.
                if (composer4.inserting) {
                    composer4.createNode(factory2);
                } else {
                    composer4.useNode();
                }
                ComposePasswordUtils.set(composer4, updateBlock2, block);
                ComposePasswordUtils.set(composer4, updateBlock3, currentCompositionLocalMap3);
                // Same conditional key-hash update as the row, but compared against i5, the hash
                // read after the row node opened.
                if (composer4.inserting || !Equality.areEqual(composer4.rememberedValue(), Integer.valueOf(i5))) {
                    HashUtils.updateKeyHash(i5, composer4, i5, updateBlock4);
                }
                ComposePasswordUtils.set(composer4, updateBlock5, materialized3);
                TextStyle headlineStyle2 = ((Typography) composer4.consume(AppTypography.LocalTypography)).headlineStyle;
                // The title uses medium weight with the default 0L color, while the subtitle below
                // takes the scheme's onSurface color.
                AuthTextKt.text("Password Tools", null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle2, composer4, 196614, 0, 65502);
                TextStyle bodyStyle = ((Typography) composer4.consume(AppTypography.LocalTypography)).bodyStyle;
                AuthTextKt.text("Audit & Generator", null, ((AppColorScheme) composer4.consume(AppColors.LocalColors)).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer4, 6, 0, 65530);

                // closes the inner column, then the outer row
                composer4.end(true);
                composer4.end(true);

                return unit;
            case 4:
                ContentReceiver contentReceiver = (ContentReceiver) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = (Integer) obj3;
                contentReceiver.getClass();
                if ((intValue5 & 17) == 16) {
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 4 opens no node of its own: a bold onSurface title and a spacer are added
                // directly into the receiver's content.
                TextStyle titleStyle = ((Typography) composer5.consume(AppTypography.LocalTypography)).titleStyle;
                AuthTextKt.text("Favorites", null, ((AppColorScheme) composer5.consume(AppColors.LocalColors)).onSurface, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer5, 196614, 0, 65498);
                // The spacer follows the title rather than preceding it, so whatever the receiver
                // emits next comes after the gap.
                BaseExecutor.spacer(composer5, androidx.compose.foundation.layout.c.d(modifierFactory, 8));
                return unit;

            case 5:
                BoxScope boxScope3 = (BoxScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = (Integer) obj3;
                boxScope3.getClass();
                if ((intValue6 & 17) == 16) {
                    if (composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 5 repeats the single-row pattern of case 3 without the inner column: an
                // icon, a spacer and one line of text.
                Modifier paddedModifier3 = androidx.compose.foundation.layout.b.h(modifierFactory, 14);
                RowMeasurePolicy row = RowLayout.row(arrangement, CloudRecoveryHelper.BIAS_CENTER, composer6, 48);
                int i6 = composer6.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap4 = composer6.currentCompositionLocalMap();
                Modifier materialized4 = CursorUtil.materializeModifier(composer6, paddedModifier3);
                ComposeUiNodeHolder.Companion.getClass();
                Factory factory3 = ComposeUiNode.Constructor;
                composer6.startReusableNode();
                if (composer6.inserting) {
                    composer6.createNode(factory3);
                } else {
                    composer6.useNode();
                }
                ComposePasswordUtils.set(composer6, ComposeUiNode.SetMeasurePolicy, row);
                ComposePasswordUtils.set(composer6, ComposeUiNode.SetLocalMap, currentCompositionLocalMap4);
                UpdateBlock updateBlock7 = ComposeUiNode.SetCompositeKeyHash;
                if (composer6.inserting || !Equality.areEqual(composer6.rememberedValue(), Integer.valueOf(i6))) {
                    HashUtils.updateKeyHash(i6, composer6, i6, updateBlock7);
                }
                ComposePasswordUtils.set(composer6, ComposeUiNode.SetModifier, materialized4);
                // The icon gets a null modifier, unlike the icons in cases 0 and 3, and is tinted
                // primary.
                IconHelper.draw(StatusIcons.cloudOff(), null, null, ((AppColorScheme) composer6.consume(AppColors.LocalColors)).primary, composer6, 48, 4);
                BaseExecutor.spacer(composer6, androidx.compose.foundation.layout.c.n(modifierFactory, 10));
                // Only bodyStyle is set; color is passed as 0L, so the text is not tinted like the
                // icon.
                AuthTextKt.text("Online services are in maintenance. Your local offline vault works normally.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer6.consume(AppTypography.LocalTypography)).bodyStyle, composer6, 6, 0, 65534);
                // A single end(true) because case 5 opens one node, where case 3 opens two.
                composer6.end(true);
                return unit;

            case 6:
                ContentReceiver contentReceiver2 = (ContentReceiver) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue7 = (Integer) obj3;
                contentReceiver2.getClass();
                if ((intValue7 & 17) == 16) {
                    if (composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                        return unit;
                    }
                }
                // The only branch that emits no text: a single image with rounded(16) as its shape
                // and ImageComposables.defaultImageProvider as its provider.
                ImageComposables.image(androidx.compose.foundation.layout.c.a, ShapeFactory.rounded(16), null, null, null, ImageComposables.defaultImageProvider, composer7, 196614, 28);
                return unit;
            case 7:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue8 = (Integer) obj3;
                buttonScope3.getClass();
                if ((intValue8 & 17) == 16) {
                    if (composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Every branch from here to the default is a text-only button body. Several share
                // a label: Cancel in 9, 14, 15, 17, 22, 26 and the default; Later in 10 and 12; OK
                // in 13 and 20. The branches are independent, so changing one label leaves the
                // others as they are.
                AuthTextKt.text("Select .pvault File", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                return unit;
            case 8:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue9 = (Integer) obj3;
                buttonScope4.getClass();
                if ((intValue9 & 17) == 16) {
                    if (composer9.getSkipping()) {
                        composer9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Pattern identical to case 7; the label is the only difference.
                AuthTextKt.text("Update now", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return unit;
            case 9:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue10 = (Integer) obj3;
                buttonScope5.getClass();
                if ((intValue10 & 17) == 16) {
                    if (composer10.getSkipping()) {
                        composer10.skipToGroupEnd();
                        return unit;
                    }
                }
                // First of the Cancel branches; the same text and arguments recur in cases 14, 15,
                // 17, 22, 26 and the default.
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                return unit;
            case 10:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue11 = (Integer) obj3;
                buttonScope6.getClass();
                if ((intValue11 & 17) == 16) {
                    if (composer11.getSkipping()) {
                        composer11.skipToGroupEnd();
                        return unit;
                    }
                }
                // Identical to case 12, kept as a separate index.
                AuthTextKt.text("Later", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                return unit;
            case 11:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue12 = (Integer) obj3;
                buttonScope7.getClass();
                if ((intValue12 & 17) == 16) {
                    if (composer12.getSkipping()) {
                        composer12.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Continue update", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                return unit;
            case 12:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue13 = (Integer) obj3;
                buttonScope8.getClass();
                if ((intValue13 & 17) == 16) {
                    if (composer13.getSkipping()) {
                        composer13.skipToGroupEnd();
                        return unit;
                    }
                }
                // Duplicate of case 10; both must be edited if the wording is to change
                // everywhere.
                AuthTextKt.text("Later", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                return unit;
            case 13:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue14 = (Integer) obj3;
                buttonScope9.getClass();
                if ((intValue14 & 17) == 16) {
                    if (composer14.getSkipping()) {
                        composer14.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same label and arguments as case 20.
                AuthTextKt.text("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                return unit;
            case 14:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue15 = (Integer) obj3;
                buttonScope10.getClass();
                if ((intValue15 & 17) == 16) {
                    if (composer15.getSkipping()) {
                        composer15.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                return unit;
            case 15:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue16 = (Integer) obj3;
                buttonScope11.getClass();
                if ((intValue16 & 17) == 16) {
                    if (composer16.getSkipping()) {
                        composer16.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return unit;
            case 16:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue17 = (Integer) obj3;
                buttonScope12.getClass();
                if ((intValue17 & 17) == 16) {
                    if (composer17.getSkipping()) {
                        composer17.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Back Up Now", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                return unit;
            case 17:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue18 = (Integer) obj3;
                buttonScope13.getClass();
                if ((intValue18 & 17) == 16) {
                    if (composer18.getSkipping()) {
                        composer18.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                return unit;
            case 18:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue19 = (Integer) obj3;
                buttonScope14.getClass();
                if ((intValue19 & 17) == 16) {
                    if (composer19.getSkipping()) {
                        composer19.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Download & Restore", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                return unit;
            case 19:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue20 = (Integer) obj3;
                buttonScope15.getClass();
                if ((intValue20 & 17) == 16) {
                    if (composer20.getSkipping()) {
                        composer20.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Try again", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                return unit;
            case 20:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue21 = (Integer) obj3;
                buttonScope16.getClass();
                if ((intValue21 & 17) == 16) {
                    if (composer21.getSkipping()) {
                        composer21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Duplicate of case 13.
                AuthTextKt.text("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                return unit;
            case 21:
                ButtonScope buttonScope17 = (ButtonScope) obj;
                ComposerImpl composer22 = (ComposerImpl) obj2;
                int intValue22 = (Integer) obj3;
                buttonScope17.getClass();
                if ((intValue22 & 17) == 16) {
                    if (composer22.getSkipping()) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Unlock Backup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                return unit;
            case 22:
                ButtonScope buttonScope18 = (ButtonScope) obj;
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue23 = (Integer) obj3;
                buttonScope18.getClass();
                if ((intValue23 & 17) == 16) {
                    if (composer23.getSkipping()) {
                        composer23.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                return unit;
            case 23:
                ButtonScope buttonScope19 = (ButtonScope) obj;
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue24 = (Integer) obj3;
                buttonScope19.getClass();
                if ((intValue24 & 17) == 16) {
                    if (composer24.getSkipping()) {
                        composer24.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Save Link", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                return unit;
            case 24:
                ButtonScope buttonScope20 = (ButtonScope) obj;
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue25 = (Integer) obj3;
                buttonScope20.getClass();
                if ((intValue25 & 17) == 16) {
                    if (composer25.getSkipping()) {
                        composer25.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Select", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                return unit;
            case 25:
                ButtonScope buttonScope21 = (ButtonScope) obj;
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue26 = (Integer) obj3;
                buttonScope21.getClass();
                if ((intValue26 & 17) == 16) {
                    if (composer26.getSkipping()) {
                        composer26.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Create", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                return unit;
            case 26:
                ButtonScope buttonScope22 = (ButtonScope) obj;
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue27 = (Integer) obj3;
                buttonScope22.getClass();
                if ((intValue27 & 17) == 16) {
                    if (composer27.getSkipping()) {
                        composer27.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                return unit;
            case 27:
                ButtonScope buttonScope23 = (ButtonScope) obj;
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue28 = (Integer) obj3;
                buttonScope23.getClass();
                if ((intValue28 & 17) == 16) {
                    if (composer28.getSkipping()) {
                        composer28.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 27 reads the scheme's primary color and passes it as the text color; apart
                // from case 28, every other label branch passes 0L for color.
                long primaryColor = ((AppColorScheme) composer28.consume(AppColors.LocalColors)).primary;
                AuthTextKt.text("Back", null, primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131066);
                return unit;
            case 28:
                ButtonScope buttonScope24 = (ButtonScope) obj;
                ComposerImpl composer29 = (ComposerImpl) obj2;
                int intValue29 = (Integer) obj3;
                buttonScope24.getClass();
                if ((intValue29 & 17) == 16) {
                    if (composer29.getSkipping()) {
                        composer29.skipToGroupEnd();
                        return unit;
                    }
                }
                // The scheme's error color is read on each composition, so this label follows the
                // current AppColorScheme like the other themed texts.
                long errorColor = ((AppColorScheme) composer29.consume(AppColors.LocalColors)).error;
                AuthTextKt.text("Delete", null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131066);
                return unit;
            // Reached for screenIndex 29 and for every value outside 0 to 28, so an unexpected
            // index renders a Cancel label instead of throwing.
            default:
                ButtonScope buttonScope25 = (ButtonScope) obj;
                ComposerImpl composer30 = (ComposerImpl) obj2;
                int intValue30 = (Integer) obj3;
                buttonScope25.getClass();
                if ((intValue30 & 17) == 16) {
                    if (composer30.getSkipping()) {
                        composer30.skipToGroupEnd();
                        return unit;
                    }
                }
                AuthTextKt.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                return unit;
        }
    }
}
