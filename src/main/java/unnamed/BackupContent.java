/*
 * Supplies the bodies of many small composable lambdas through one class: each instance carries a
 * fixed index, and invoke switches on it to draw one fixed piece of UI, mostly button labels plus
 * a few cards, notices and a loading box. Every body receives a scope, a Composer and an integer
 * change mask, rejects a null scope, then either draws or skips to the end of its group. Layout
 * bodies start a node, write measure policy, local map, key hash and modifier in a set order, add
 * their children and end the group. Two bodies build vector icons lazily into static fields that
 * every instance shares.
 */
package unnamed;

import kotlin.Unit;

/**
 * Instances have no mutable fields of their own; the index decides which body runs and invoke
 * never changes it, so one instance always draws the same thing.
 */
public final class BackupContent implements SuspendFunction3 {
    /**
     * Dispatch key for invoke: 0 to 27 each have their own case, 28 goes to renderFeedback, and
     * every other value, including negatives, falls into the default card body.
     */
    public final int index;

    /**
     * No range check is made, so an index such as 99 or -1 is accepted here and later drawn by the
     * default case rather than rejected.
     */
    public BackupContent(int i) {
        this.index = i;
    }

    /**
     * Arguments arrive as Objects and are cast per case; passing the wrong scope type for an
     * index, such as a ButtonScope to index 0 which casts to CardScope, throws ClassCastException
     * before anything is drawn. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each index selects one composable content body
        switch (this.index) {
            // Privacy card body: a column with an 8-unit spaced arrangement holding a title in the
            // primary color and three paragraphs in bodyText color using the body style.
            case 0: {
                Unit unit = Unit.INSTANCE;
                CardScope scope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing the mask throws NullPointerException if a null is passed in its place.
                int changed = (Integer) obj3;
                // The getClass call serves only as a null check: a null scope throws
                // NullPointerException here instead of reaching the drawing code.
                scope.getClass();
                // Draws unless the mask bits 0x11 equal exactly 16 while the composer reports
                // skipping; for example changed 16 masks to 16 and may skip, 17 masks to 17 and
                // always draws, and 0 masks to 0 and always draws.
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 16.0F);
                    // The column policy combines an 8-unit spaced arrangement with the column
                    // alignment; it is built before the node starts because setMeasurePolicy needs
                    // it right after the node exists.
                    ColumnPolicy columnPolicy = CircularProgress.measurePolicy(new SpacedArrangement(8.0F), Alignments.columnAlignment, composer, 6);
                    // Key hash and local map are read before startNode so the values handed to the
                    // setters below are ready once the node is in place.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node begins;
                    // its result is what setModifier receives at the end of the setter sequence.
                    Modifier modifier = WmConfigRunner.materializeModifier(composer, paddedModifier);
                    nodeConstructor nodeConstructor = ComposeSetters.node;
                    // startNode has to come first and one of createNode or useNode has to follow
                    // before any setter runs; moving the setters above this would leave them
                    // without a node to write to.
                    composer.startNode();
                    // On the inserting pass a fresh node is built from the shared node
                    // constructor; otherwise the existing node is reused and the setters below
                    // decide what to rewrite.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Setter order here is measure policy, local map, compound key, modifier; the
                    // other layout bodies in this class keep the same order, so keep them aligned
                    // when editing one.
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setMeasurePolicy, columnPolicy);
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setLocalMap, localMap);
                    setCompoundKey compoundKey = ComposeSetters.compoundKey;
                    // Store the key hash when inserting or when it no longer matches
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateCompoundKey(keyHash, composer, keyHash, compoundKey);
                    }
                    // Modifier goes last, after the key-hash check, matching every other node
                    // sequence in the class.
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setModifier, modifier);
                    TextStyleHolder titleWeight = TextStyleHolder.titleWeight;
                    ThemeLocal colorsLocal = ThemeColors.local;
                    // Title text passes the primary color and the titleWeight holder; the trailing
                    // integers differ between calls depending on which arguments are supplied
                    // (131034 here, 65530 for colored styled text, 131070 for plain labels), so
                    // copy them from a call that passes the same set of arguments.
                    TextFeedback.text("Privacy & Data Protection", null, ((ColorPalette) composer.consume(colorsLocal)).primary, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    ThemeLocal typographyLocal = ThemeTypography.local;
                    // Each paragraph consumes the typography and color locals again instead of
                    // sharing one lookup; all three end up with the same body style and bodyText
                    // color.
                    TypeStyle bodyStyle = ((TypographySet) composer.consume(typographyLocal)).body;
                    TextFeedback.text("Your notes, passwords, media, and documents stay encrypted inside an offline local vault on your device.", null, ((ColorPalette) composer.consume(colorsLocal)).bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    TypeStyle backupStyle = ((TypographySet) composer.consume(typographyLocal)).body;
                    TextFeedback.text("If you choose to turn on Google Drive backup, encrypted backup files are protected by your backup password before upload and stored only in Private Vault's private app storage folder on your Drive.", null, ((ColorPalette) composer.consume(colorsLocal)).bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, backupStyle, composer, 6, 0, 65530);
                    TypeStyle trackingStyle = ((TypographySet) composer.consume(typographyLocal)).body;
                    TextFeedback.text("Private Vault includes no advertisements, analytics, or third-party tracking SDKs.", null, ((ColorPalette) composer.consume(colorsLocal)).bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, trackingStyle, composer, 6, 0, 65530);
                    // Ends the column node started above; keep it paired with startNode when
                    // adding or removing children, and note that the skipping branch never reaches
                    // it.
                    composer.endRestartGroup(true);
                } else {
                    // Skipping leaves what was drawn before untouched and still returns Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Card body with 16-unit rounded corners whose content is
            // PasswordValidator.cardContent; cases 14 and the default use the same card call with
            // different content.
            case 1: {
                Unit unit = Unit.INSTANCE;
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    DividerHelper.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0F), null, null, null, StatusCardContent.privacyContent, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Cancel label: color passed as 0L and style as null, like the other label-only
            // cases.
            case 2: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Create Backup label preceded by an 18-unit icon and an 8-unit spacer; the icon is
            // obtained by calling createBackupIcon on every draw rather than read from a field in
            // this method.
            case 3: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    // Icon call passes no content description, an 18-unit size modifier and 0L for
                    // the tint.
                    IconHelper.icon(ValueSinkKt.createBackupIcon(), null, androidx.compose.foundation.layout.c.j(modifierFactory, 18.0F), 0L, composer, 432, 8);
                    ContentSpacer.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 8.0F));
                    TextFeedback.text("Create Backup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Choose Backup File label with an icon and spacer laid out the same way as case 3,
            // but the icon comes from a cached static vector.
            case 4: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    // Static field shared by every instance; once it holds a vector, later draws
                    // of this case skip the whole path-building block and reuse that same
                    // ImageVector.
                    ImageVector imageVector = CoroutineUtils.fileOpenIcon;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileOpen", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(IconColors.defaultFill);
                        // Absolute commands set coordinates directly and the Relative ones add to
                        // the current point; for example after horizontalLineTo(6) at y 2 the
                        // curve ends at (4,4), verticalLineToRelative(16) then reaches (4,20) and
                        // the relative curve reaches (5.99,22).
                        VectorPath path = new VectorPath(0);
                        path.moveTo(14.0F, 2.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(4.9F, 2.0F, 4.0F, 2.9F, 4.0F, 4.0F);
                        path.verticalLineToRelative(16.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        // Continuing the trace: (15,22), then up 8 to (15,14), right 5 to (20,14),
                        // up to (20,8), back to the start (14,2) and close.
                        path.horizontalLineTo(15.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineTo(8.0F);
                        path.lineTo(14.0F, 2.0F);
                        path.close();
                        // A new subpath begins here; each close ends one subpath, and all three
                        // subpaths end up in the single path that gets one fill.
                        path.moveTo(13.0F, 9.0F);
                        path.verticalLineTo(3.5F);
                        path.lineTo(18.5F, 9.0F);
                        path.horizontalLineTo(13.0F);
                        path.close();
                        // Third subpath from (17,21.66) mixes absolute and relative steps, e.g.
                        // horizontalLineToRelative(5.66) from (17,16) reaches (22.66,16).
                        path.moveTo(17.0F, 21.66F);
                        path.verticalLineTo(16.0F);
                        path.horizontalLineToRelative(5.66F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.24F);
                        path.lineToRelative(2.95F, 2.95F);
                        path.lineToRelative(-1.41F, 1.41F);
                        path.lineTo(19.0F, 19.41F);
                        path.lineToRelative(0.0F, 2.24F);
                        path.horizontalLineTo(17.0F);
                        path.close();
                        // All path nodes are added with the single solid fill created above.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        imageVector = builder.build();
                        // Written back so the next draw finds the field set and skips rebuilding.
                        CoroutineUtils.fileOpenIcon = imageVector;
                    }
                    // Same 18-unit icon and 8-unit gap as case 3, so the two buttons line up.
                    IconHelper.icon(imageVector, null, androidx.compose.foundation.layout.c.j(modifierFactory, 18.0F), 0L, composer, 432, 8);
                    ContentSpacer.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 8.0F));
                    TextFeedback.text("Choose Backup File", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Replace Active label, plain text with default color and style.
            case 5: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Replace Active", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Close label, plain text.
            case 6: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Close", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Confirm Replace label, plain text like case 5.
            case 7: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Confirm Replace", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Another plain Cancel label, identical to case 2.
            case 8: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Delete label; case 25 draws the same word in the destructive color instead.
            case 9: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Delete", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Cancel label, identical to cases 2 and 8.
            case 10: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Disconnect label; case 18 draws the same text.
            case 11: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Disconnect", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Cancel label.
            case 12: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Maintenance notice card body: a row with start arrangement and noticeRowAlignment
            // holding the maintenance icon, a 10-unit spacer and body text, built with the same
            // node sequence as case 0.
            case 13: {
                Unit unit = Unit.INSTANCE;
                CardScope scope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 16.0F);
                    VerticalAlignment alignment = Alignments.noticeRowAlignment;
                    // Row policy replaces the column policy of case 0; the rest of the node
                    // sequence is unchanged.
                    RowHelper rowPolicy = RowLayouts.measurePolicy(ArrangementHolder.StartArrangement, alignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = WmConfigRunner.materializeModifier(composer, paddedModifier);
                    nodeConstructor nodeConstructor = ComposeSetters.node;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setMeasurePolicy, rowPolicy);
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setLocalMap, localMap);
                    setCompoundKey compoundKey = ComposeSetters.compoundKey;
                    // Same key-hash rule as case 0: written when inserting or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateCompoundKey(keyHash, composer, keyHash, compoundKey);
                    }
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setModifier, modifier);
                    // Icon is tinted with the theme primary color and gets no size modifier here.
                    IconHelper.icon(NoticeIcons.maintenanceIcon(), null, null, ((ColorPalette) composer.consume(ThemeColors.local)).primary, composer, 48, 4);
                    ContentSpacer.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 10.0F));
                    // Message takes the body style while its color stays 0L, so it is not tied to
                    // bodyText like the privacy paragraphs.
                    TextFeedback.text("Online services are temporarily in maintenance mode. Your encrypted local vault and local backups continue to work normally.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(ThemeTypography.local)).body, composer, 6, 0, 65534);
                    // Ends the row node before returning.
                    composer.endRestartGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Card with 16-unit rounded corners whose content is StatusCardContent.content, same
            // card call as case 1.
            case 14: {
                Unit unit = Unit.INSTANCE;
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    DividerHelper.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0F), null, null, null, StatusCardContent.content, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Retry label, plain text.
            case 15: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Retry", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Connect Google account label, plain text.
            case 16: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Connect Google account", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Back up now label with an 18-unit icon and a 6-unit spacer, narrower than the 8-unit
            // gap in cases 3 and 4.
            case 17: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    // Static cache for this icon, shared by every instance and filled on the first
                    // draw of this case.
                    ImageVector imageVector = ChannelFactory.cloudUploadIcon;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudUpload", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(IconColors.defaultFill);
                        VectorPath path = new VectorPath(0);
                        // Tracing the first subpath: the three absolute curves end at (12,4),
                        // (5.35,8.04) and (0,14); the relative curve from (0,14) ends at (6,20),
                        // and horizontalLineToRelative(13) reaches (19,20).
                        path.moveTo(19.35F, 10.04F);
                        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.horizontalLineToRelative(13.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.close();
                        // Second subpath: from (14,13) the steps reach (14,17), (10,17), (10,13),
                        // (7,13), (12,8), (17,13) and back to (14,13) before closing.
                        path.moveTo(14.0F, 13.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineTo(7.0F);
                        path.lineToRelative(5.0F, -5.0F);
                        path.lineToRelative(5.0F, 5.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        imageVector = builder.build();
                        // Stored so later draws reuse the built vector.
                        ChannelFactory.cloudUploadIcon = imageVector;
                    }
                    IconHelper.icon(imageVector, null, androidx.compose.foundation.layout.c.j(modifierFactory, 18.0F), 0L, composer, 432, 8);
                    ContentSpacer.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 6.0F));
                    TextFeedback.text("Back up now", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Disconnect label, same as case 11.
            case 18: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Disconnect", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Change automatic backup password label, plain text.
            case 19: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Change automatic backup password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Loading body: a box whose modifier comes from b.h with 24, using boxAlignment,
            // holding a progress indicator, with the same node sequence as the other layout
            // bodies.
            case 20: {
                Unit unit = Unit.INSTANCE;
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.a, 24.0F);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = WmConfigRunner.materializeModifier(composer, paddedModifier);
                    nodeConstructor nodeConstructor = ComposeSetters.node;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setMeasurePolicy, boxPolicy);
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setLocalMap, localMap);
                    setCompoundKey compoundKey = ComposeSetters.compoundKey;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateCompoundKey(keyHash, composer, keyHash, compoundKey);
                    }
                    ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setModifier, modifier);
                    // Every visible argument is null or zero.
                    ArcDrawing.progressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    // Ends the box node started above.
                    composer.endRestartGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Empty-list message in hintText color with the body style.
            case 21: {
                Unit unit = Unit.INSTANCE;
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TypeStyle bodyStyle = ((TypographySet) composer.consume(ThemeTypography.local)).body;
                    TextFeedback.text("No cloud backups found for this account yet.", null, ((ColorPalette) composer.consume(ThemeColors.local)).hintText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Enable label, plain text.
            case 22: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Enable", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Cancel label.
            case 23: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Back label, plain text.
            case 24: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Back", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete label in the theme destructive color, unlike the plain Delete of case 9.
            case 25: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Delete", null, ((ColorPalette) composer.consume(ThemeColors.local)).destructive, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain Cancel label.
            case 26: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel Export label in the destructive color, same pattern as case 25.
            case 27: {
                Unit unit = Unit.INSTANCE;
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    TextFeedback.text("Cancel Export", null, ((ColorPalette) composer.consume(ThemeColors.local)).destructive, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates to renderFeedback with the same three arguments; it also returns
            // Unit.INSTANCE, so callers get the same result for every index.
            case 28: {
                return this.renderFeedback(obj, obj2, obj3);
            }
            // Reached by any index outside 0 to 28: a 16-unit rounded card with
            // WmConfigRunner.cardContent, the same card call as cases 1 and 14.
            default: {
                Unit unit = Unit.INSTANCE;
                VisibilityScope scope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (((changed & 0x11) != 16) || !composer.getSkipping()) {
                    DividerHelper.card(androidx.compose.foundation.layout.c.a, CornerShapes.rounded(16.0F), null, null, null, WmConfigRunner.cardContent, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Feedback card body drawn for index 28: a row with start arrangement and rowAlignment holding
     * the primary-tinted feedback icon, a 12-unit spacer and the unavailable message in
     * messageText color with messageWeight.
     */
    private final Object renderFeedback(Object obj, Object obj2, Object obj3) {
        CardScope scope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        // Same null-scope check and change-mask skip rule as the bodies in invoke.
        int changed = (Integer) obj3;
        scope.getClass();
        if (((changed & 0x11) != 16) || !composer.getSkipping()) {
            ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.b.h(modifierFactory, 16.0F);
            VerticalAlignment alignment = Alignments.rowAlignment;
            RowHelper rowPolicy = RowLayouts.measurePolicy(ArrangementHolder.StartArrangement, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = WmConfigRunner.materializeModifier(composer, paddedModifier);
            nodeConstructor nodeConstructor = ComposeSetters.node;
            // Same node sequence as case 13: start, create or reuse, then the four setters in
            // order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setMeasurePolicy, rowPolicy);
            ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setLocalMap, localMap);
            setCompoundKey compoundKey = ComposeSetters.compoundKey;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.updateCompoundKey(keyHash, composer, keyHash, compoundKey);
            }
            ComposePasswordUtils.rememberIfChanged(composer, ComposeSetters.setModifier, modifier);
            // Obtained by calling feedbackIcon on each draw rather than read from a field in this
            // class.
            ImageVector feedbackIcon = CoroutineUtils.feedbackIcon();
            ThemeLocal colorsLocal = ThemeColors.local;
            IconHelper.icon(feedbackIcon, null, null, ((ColorPalette) composer.consume(colorsLocal)).primary, composer, 48, 4);
            ContentSpacer.spacer(composer, androidx.compose.foundation.layout.c.n(modifierFactory, 12.0F));
            TextStyleHolder messageWeight = TextStyleHolder.messageWeight;
            TextFeedback.text("Feedback is currently unavailable.", null, ((ColorPalette) composer.consume(colorsLocal)).messageText, 0L, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            // Ends the row node; the skipping branch below does not call it.
            composer.endRestartGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
