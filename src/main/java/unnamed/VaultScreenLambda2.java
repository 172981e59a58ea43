/*
 * A single cx0 class serves many composable content blocks: the int given to the constructor picks
 * which label text or icon g emits for the vault screens. g takes the composer and a boxed
 * changed-flags Integer and applies the usual Compose skip check. If the block is not skipped, g
 * calls AuthTextKt.AuthText or r41.Icon, reading colors and text styles from LocalColors and
 * LocalTheme where a block needs them. Every branch returns the shared j83.a value, and any index
 * outside 0 to 28 falls through to the default block.
 */
package unnamed;

import kotlin.Unit;

public final class VaultScreenLambda2 implements cx0 {
    /**
     * This is fixed at construction, so a given instance always renders the same block.
     */
    public final int index;

    public VaultScreenLambda2(int index) {
        this.index = index;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int index = this.index;
        // The blocks that size or pad their content derive their modifiers from this shared
        // starting modifier, and result is the value g returns in every case.
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        Unit result = j83.a;
        // Each case repeats the same pattern so it can be read on its own: cast the composer, test
        // the changed flags, then either skip or emit.
        switch (index) {
            case 0: {
                ComposeComposer composer2 = (ComposeComposer) composer;
                // When the lowest two bits equal 2 and the composer can skip, nothing has changed
                // since the last composition, so the group is skipped instead of being emitted
                // again. Every case below uses this same test.
                if ((((Integer) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The Send Feedback title passes Palette.PRIMARY but no color or style of its
                    // own.
                    AuthTextKt.AuthText("Send Feedback", null, 0L, 0L, Palette.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, (6 & 14) | 196608, 0, 131038);
                }
                return result;
            }
            case 1: {
                ComposeComposer composer3 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Index 1 draws the back icon labelled "Back"; the search icon at index 9 and
                    // the icon at index 5 pass null in that position.
                    r41.Icon(VaultPageNote.backIcon(), "Back", null, 0L, composer3, 48, 12);
                }
                return result;
            }
            case 2: {
                ComposeComposer composer4 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Index 2 states the 1 to 3000 character range only in the label text; nothing
                    // here enforces that range.
                    AuthTextKt.AuthText("Message (1-3000 chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return result;
            }
            case 3: {
                ComposeComposer composer5 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Optional reply handle (optional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return result;
            }
            case 4: {
                ComposeComposer composer6 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Indices 3, 4, 8 and 12 to 26 differ only in their string, except that index
                    // 21, like index 2, passes 0 where the others pass 6.
                    AuthTextKt.AuthText("Review feedback", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return result;
            }
            case 5: {
                ComposeComposer composer7 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Index 5 builds its header row by hand. It remembers a row measure policy
                    // centered by CenteredArrangement and CENTER_ALIGNMENT, then opens a reusable
                    // layout node: it creates the node on the first composition (inserting) and
                    // reuses the existing one on recomposition.
                    gg2 policy = Layouts.rememberRowLayout(ArrangementHolder.CenteredArrangement, CloudRecoveryHelper.CENTER_ALIGNMENT, composer7, 48);
                    int hash = composer7.compositeKeyHash;
                    w32 context = composer7.currentCompositionLocalMap();
                    ap1 composed = ConfigRunner.bindModifier(composer7, modifier);
                    ComposeNodeKeys.KEY.getClass();
                    g40 constructor = o30.CONSTRUCTOR;
                    // startReusableNode must come before createNode or useNode, and endNode(true)
                    // below closes it; the icon, spacer and text emitted in between become the
                    // row's children.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor);
                    } else {
                        composer7.useNode();
                    }
                    // Measure policy and density are written through rememberIfChanged, so a
                    // recomposition with equal values leaves the node as it is.
                    ComposePasswordUtils.rememberIfChanged(composer7, o30.MEASURE_POLICY, policy);
                    ComposePasswordUtils.rememberIfChanged(composer7, o30.DENSITY, context);
                    SetFunction setBlock = o30.SET_BLOCK;
                    // The composite key hash is written to the node only when inserting or when
                    // t71.d finds it differs from the stored hash.
                    if (composer7.inserting || !t71.d(composer7.getCurrentHash(), hash)) {
                        HashHelper.ensureNode(hash, composer7, hash, setBlock);
                    }
                    ComposePasswordUtils.rememberIfChanged(composer7, o30.MODIFIER, composed);
                    x41 painter = ValueUtils.emptyPainter();
                    LeadingShape local = LocalColors.INSTANCE;
                    // The accent color is read from LocalColors for the icon; the same local is
                    // read again below for the text's onPrimary color.
                    long a = ((s00) composer7.consume(local)).accent;
                    r41.Icon(painter, null, androidx.compose.foundation.layout.c.j(modifier, 28.0f), a, composer7, 432, 0);
                    BaseExecutor.spacer(composer7, androidx.compose.foundation.layout.c.n(modifier, 10.0f));
                    TextAppearance m = ((ThemeTokens) composer7.consume(LocalTheme.INSTANCE)).headingStyle;
                    long c = ((s00) composer7.consume(local)).onPrimary;
                    // The PRIVATE VAULT title takes headingStyle from LocalTheme and onPrimary
                    // from LocalColors, so it follows whatever theme is provided.
                    AuthTextKt.AuthText("PRIVATE VAULT", null, c, 0L, Palette.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, m, composer7, (6 & 14) | 196608, 0, 65498);
                    composer7.endNode(true);
                }
                return result;
            }
            case 6: {
                ComposeComposer composer8 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Index 6, the Audit label, passes a modifier derived from the shared one and
                    // uses labelColor and labelStyle from the theme.
                    ap1 padded = androidx.compose.foundation.layout.b.i(modifier, 12.0f, 6.0f);
                    TextAppearance m2 = ((ThemeTokens) composer8.consume(LocalTheme.INSTANCE)).labelStyle;
                    long c2 = ((s00) composer8.consume(LocalColors.INSTANCE)).labelColor;
                    AuthTextKt.AuthText("Audit", padded, c2, 0L, Palette.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, m2, composer8, 196662, 0, 65496);
                }
                return result;
            }
            case 7: {
                ComposeComposer composer9 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Like the icon at index 5, the lock icon is tinted with the theme accent; the
                    // other icons pass 0L for color.
                    r41.Icon(CharUtils.lockIcon(), "Lock Vault", null, ((s00) composer9.consume(LocalColors.INSTANCE)).accent, composer9, 48, 4);
                }
                return result;
            }
            case 8: {
                ComposeComposer composer10 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Search notes, passwords, media, docs...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return result;
            }
            case 9: {
                ComposeComposer composer11 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The search icon has no description, while the clear icon at index 10 carries
                    // "Clear".
                    r41.Icon(CoroutineBuilders.searchIcon(), null, null, 0L, composer11, 48, 12);
                }
                return result;
            }
            case 10: {
                ComposeComposer composer12 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    r41.Icon(CoroutineBuilders.clearIcon(), "Clear", null, 0L, composer12, 48, 12);
                }
                return result;
            }
            case 11: {
                ComposeComposer composer13 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Apart from the icon at index 5, this dismiss icon is the only one given a
                    // modifier derived from the shared one.
                    r41.Icon(ConfigRunner.dismissIcon(), "Dismiss announcement", androidx.compose.foundation.layout.c.j(modifier, 16.0f), 0L, composer13, 432, 8);
                }
                return result;
            }
            case 12: {
                ComposeComposer composer14 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Indices 12 and 13 label the two update notices, available and downloaded.
                    AuthTextKt.AuthText("Update available", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return result;
            }
            case 13: {
                ComposeComposer composer15 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Update downloaded", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return result;
            }
            case 14: {
                ComposeComposer composer16 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Save to Private Vault", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return result;
            }
            case 15: {
                ComposeComposer composer17 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Note", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return result;
            }
            case 16: {
                ComposeComposer composer18 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer18.isSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Secure Link", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return result;
            }
            case 17: {
                ComposeComposer composer19 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer19.isSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Restore Vault from Backup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return result;
            }
            case 18: {
                ComposeComposer composer20 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer20.isSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Title", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return result;
            }
            case 19: {
                ComposeComposer composer21 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer21.isSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // The same "Backup Password" text appears again at index 26, with identical
                    // arguments.
                    AuthTextKt.AuthText("Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return result;
            }
            case 20: {
                ComposeComposer composer22 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer22.isSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Cloud Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return result;
            }
            case 21: {
                ComposeComposer composer23 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer23.isSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // The 12-character minimum appears only in the label; no length check is made
                    // here.
                    AuthTextKt.AuthText("Cloud Backup Password (12+ chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                }
                return result;
            }
            case 22: {
                ComposeComposer composer24 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer24.isSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Confirm Cloud Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return result;
            }
            case 23: {
                ComposeComposer composer25 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer25.isSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Restore Cloud Snapshot", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                }
                return result;
            }
            case 24: {
                ComposeComposer composer26 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer26.isSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Snapshot Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return result;
            }
            case 25: {
                ComposeComposer composer27 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer27.isSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Enter Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return result;
            }
            case 26: {
                ComposeComposer composer28 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer28.isSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Backup Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return result;
            }
            case 27: {
                ComposeComposer composer29 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer29.isSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // Like index 5, the Media Vault title reads headingStyle from LocalTheme, but
                    // it passes 0L for color.
                    AuthTextKt.AuthText("Media Vault", null, 0L, 0L, Palette.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer29.consume(LocalTheme.INSTANCE)).headingStyle, composer29, (6 & 14) | 196608, 0, 65502);
                }
                return result;
            }
            case 28: {
                ComposeComposer composer30 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer30.isSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    r41.Icon(t71.importIcon(), "Import or Add", null, 0L, composer30, 48, 12);
                }
                return result;
            }
            // Any index other than 0 to 28, including negative ones, lands here and shows
            // Photos/Videos.
            default: {
                ComposeComposer composer31 = (ComposeComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer31.isSkipping()) {
                    composer31.skipToGroupEnd();
                } else {
                    AuthTextKt.AuthText("Photos/Videos", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer31, 6, 3456, 118782);
                }
                return result;
            }
        }
    }
}
