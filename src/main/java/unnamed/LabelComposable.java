/*
 * Draws one small fixed piece of UI (a text label, an icon or a divider) through a callback that
 * takes a composer and an Integer of flags. The id fixed at construction picks which piece. invoke
 * casts both arguments and checks the low two bits of the flags together with the composer's
 * skipping state. It then either draws the piece through AuthTextKt.text, IconsKt.icon or
 * Dividers.divider, or calls skipToGroupEnd. The id is the only state and never changes, so one
 * instance can be invoked any number of times.
 */
package unnamed;

public final class LabelComposable implements TwoArgFunction {
    /**
     * Picks the branch in invoke: ids 0 to 28 each have their own case, and every other value,
     * including negatives and anything from 29 up, falls to the default branch.
     */
    public final int classId;

    /**
     * No range check is made here, so an id outside 0 to 28 shows up only later, as the default
     * icon when invoke runs.
     */
    public LabelComposable(int i) {
        this.classId = i;
    }

    /**
     * Every path returns UnitValue.INSTANCE, so callers get nothing back and the work is the
     * drawing done on the composer. obj must be a ComposeComposer and obj2 a non-null Integer,
     * otherwise the cast or the unboxing throws before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each id draws one fixed label or icon; the draw is skipped when the composer allows it.
        switch (this.classId) {
            // Plain labels such as this one pass no colour and no style, and end with the integers
            // 6, 0 and 131070.
            case 0:
                ComposeComposer composeComposer = (ComposeComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A skip happens only when the low two bits equal 2 and the composer also reports
                // isSkipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 give
                // 3 and always draw, as does any value whose low bits are 0 or 1.
                if ((intValue & 3) != 2 || !composeComposer.isSkipping()) {
                    AuthTextKt.text("Notes", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer, 6, 0, 131070);
                } else {
                    // Used only on the skip path, so this branch draws nothing itself.
                    composeComposer.skipToGroupEnd();
                }
                // Every branch returns this same singleton, so the return value cannot show which
                // case ran.
                return UnitValue.INSTANCE;
            // Coloured labels pass TextColors.primary and, unlike plain labels, end with 196614
            // and 131038 instead of 6 and 131070. Keep these pairs together when copying a case.
            case 1:
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composeComposer2.isSkipping()) {
                    // The only difference from case 3 is the text.
                    AuthTextKt.text("Privacy Dashboard", null, 0L, 0L, TextColors.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer2, 196614, 0, 131038);
                } else {
                    composeComposer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Draws the back-arrow icon. Cases 10 and 19 make exactly the same call, and every
            // icon branch ends with the integers 48 and 12.
            case 2:
                ComposeComposer composeComposer3 = (ComposeComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composeComposer3.isSkipping()) {
                    // The second argument is the icon's content description. The null and 0L that
                    // follow are passed the same way in every icon branch.
                    IconsKt.icon(CloseableUtils.arrowBack(), "Back", null, 0L, composeComposer3, 48, 12);
                } else {
                    composeComposer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Uses the same colour and trailing integers as case 1, with only the text changed.
            case 3:
                ComposeComposer composeComposer4 = (ComposeComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composeComposer4.isSkipping()) {
                    AuthTextKt.text("Privacy & Security", null, 0L, 0L, TextColors.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer4, 196614, 0, 131038);
                } else {
                    composeComposer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 4 to 8 are plain labels whose only difference is their text.
            case 4:
                ComposeComposer composeComposer5 = (ComposeComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composeComposer5.isSkipping()) {
                    AuthTextKt.text("Setup Decoy Vault", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer5, 6, 0, 131070);
                } else {
                    composeComposer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 5 and 9 draw the same text with the same arguments, so either id gives
            // identical output.
            case 5:
                ComposeComposer composeComposer6 = (ComposeComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composeComposer6.isSkipping()) {
                    AuthTextKt.text("Primary Vault Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer6, 6, 0, 131070);
                } else {
                    composeComposer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ComposeComposer composeComposer7 = (ComposeComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composeComposer7.isSkipping()) {
                    AuthTextKt.text("Decoy Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer7, 6, 0, 131070);
                } else {
                    composeComposer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                ComposeComposer composeComposer8 = (ComposeComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composeComposer8.isSkipping()) {
                    AuthTextKt.text("Confirm Decoy Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer8, 6, 0, 131070);
                } else {
                    composeComposer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Plain label, built the same way as case 4.
            case 8:
                ComposeComposer composeComposer9 = (ComposeComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composeComposer9.isSkipping()) {
                    AuthTextKt.text("Disable Decoy Vault", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer9, 6, 0, 131070);
                } else {
                    composeComposer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // This call is identical to case 5.
            case 9:
                ComposeComposer composeComposer10 = (ComposeComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composeComposer10.isSkipping()) {
                    AuthTextKt.text("Primary Vault Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer10, 6, 0, 131070);
                } else {
                    composeComposer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // This call is identical to case 2.
            case 10:
                ComposeComposer composeComposer11 = (ComposeComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composeComposer11.isSkipping()) {
                    IconsKt.icon(CloseableUtils.arrowBack(), "Back", null, 0L, composeComposer11, 48, 12);
                } else {
                    composeComposer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Uses ConfigRunner.close() as the image instead of the back arrow, with its own
            // content description.
            case 11:
                ComposeComposer composeComposer12 = (ComposeComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composeComposer12.isSkipping()) {
                    IconsKt.icon(ConfigRunner.close(), "Exit selection mode", null, 0L, composeComposer12, 48, 12);
                } else {
                    composeComposer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // The only text case that also passes a style. It reads the title field of the
            // TypeStyles consumed from the composer under LocalTypeStyles.key, so it uses whatever
            // value is current at that point in the composition.
            case 12:
                ComposeComposer composeComposer13 = (ComposeComposer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composeComposer13.isSkipping()) {
                    // The last integer here is 65502, exactly 65536 below the 131038 used by the
                    // other coloured labels, because this call also passes a style.
                    AuthTextKt.text("Settings", null, 0L, 0L, TextColors.primary, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypeStyles) composeComposer13.consume(LocalTypeStyles.key)).title, composeComposer13, 196614, 0, 65502);
                } else {
                    composeComposer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Not a label: it draws a divider with CollectionUtils.dividerColor, ending with the
            // integers 6 and 190.
            case 13:
                ComposeComposer composeComposer14 = (ComposeComposer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composeComposer14.isSkipping()) {
                    // The colour argument is built by ColorRefs.of from the onSurface entry of the
                    // ColorSet consumed under LocalColors.key, read fresh on each call.
                    Dividers.divider(CollectionUtils.dividerColor, null, null, null, 0.0f, null,
                            ColorRefs.of(((ColorSet) composeComposer14.consume(LocalColors.key)).onSurface, composeComposer14),
                            composeComposer14, 6, 190);
                } else {
                    composeComposer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // The 12+ rule appears only in the label text; nothing in this class checks length.
            case 14:
                ComposeComposer composeComposer15 = (ComposeComposer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) != 2 || !composeComposer15.isSkipping()) {
                    AuthTextKt.text("Master Password (12+ chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer15, 6, 0, 131070);
                } else {
                    composeComposer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 14 to 16 are plain labels that differ only in their text.
            case 15:
                ComposeComposer composeComposer16 = (ComposeComposer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) != 2 || !composeComposer16.isSkipping()) {
                    AuthTextKt.text("Confirm Master Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer16, 6, 0, 131070);
                } else {
                    composeComposer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ComposeComposer composeComposer17 = (ComposeComposer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) != 2 || !composeComposer17.isSkipping()) {
                    AuthTextKt.text("Vault Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer17, 6, 0, 131070);
                } else {
                    composeComposer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Coloured label, built exactly like cases 1 and 3.
            case 17:
                ComposeComposer composeComposer18 = (ComposeComposer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) != 2 || !composeComposer18.isSkipping()) {
                    AuthTextKt.text("Security Tools", null, 0L, 0L, TextColors.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer18, 196614, 0, 131038);
                } else {
                    composeComposer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Plain label; cases 18 and 20 to 25 follow the same plain pattern.
            case 18:
                ComposeComposer composeComposer19 = (ComposeComposer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) != 2 || !composeComposer19.isSkipping()) {
                    AuthTextKt.text("Add Authenticator (TOTP)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer19, 6, 0, 131070);
                } else {
                    composeComposer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // This call is identical to cases 2 and 10.
            case 19:
                ComposeComposer composeComposer20 = (ComposeComposer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) != 2 || !composeComposer20.isSkipping()) {
                    IconsKt.icon(CloseableUtils.arrowBack(), "Back", null, 0L, composeComposer20, 48, 12);
                } else {
                    composeComposer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // The examples in the texts of cases 20 and 21 are display only; these branches read
            // no input.
            case 20:
                ComposeComposer composeComposer21 = (ComposeComposer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) != 2 || !composeComposer21.isSkipping()) {
                    AuthTextKt.text("Service (e.g. GitHub, Google)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer21, 6, 0, 131070);
                } else {
                    composeComposer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ComposeComposer composeComposer22 = (ComposeComposer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) != 2 || !composeComposer22.isSkipping()) {
                    AuthTextKt.text("Account (e.g. user@example.com)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer22, 6, 0, 131070);
                } else {
                    composeComposer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // The Base32 wording is display text only; no secret is parsed or checked here.
            case 22:
                ComposeComposer composeComposer23 = (ComposeComposer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) != 2 || !composeComposer23.isSkipping()) {
                    AuthTextKt.text("Secret Key (Base32)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer23, 6, 0, 131070);
                } else {
                    composeComposer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ComposeComposer composeComposer24 = (ComposeComposer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) != 2 || !composeComposer24.isSkipping()) {
                    AuthTextKt.text("Generator", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer24, 6, 0, 131070);
                } else {
                    composeComposer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 23 to 25 are plain labels.
            case 24:
                ComposeComposer composeComposer25 = (ComposeComposer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) != 2 || !composeComposer25.isSkipping()) {
                    AuthTextKt.text("Strength Audit", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer25, 6, 0, 131070);
                } else {
                    composeComposer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ComposeComposer composeComposer26 = (ComposeComposer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) != 2 || !composeComposer26.isSkipping()) {
                    AuthTextKt.text("Authenticator", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer26, 6, 0, 131070);
                } else {
                    composeComposer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Draws a refresh icon whose content description is Regenerate, with the same trailing
            // 48 and 12 as the other icons.
            case 26:
                ComposeComposer composeComposer27 = (ComposeComposer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) != 2 || !composeComposer27.isSkipping()) {
                    IconsKt.icon(RefreshIcons.refresh(), "Regenerate", null, 0L, composeComposer27, 48, 12);
                } else {
                    composeComposer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 27 and 28 are plain labels and the last numbered cases; id 29 goes to the
            // default branch.
            case 27:
                ComposeComposer composeComposer28 = (ComposeComposer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) != 2 || !composeComposer28.isSkipping()) {
                    AuthTextKt.text("Standard Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer28, 6, 0, 131070);
                } else {
                    composeComposer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                ComposeComposer composeComposer29 = (ComposeComposer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if ((intValue29 & 3) != 2 || !composeComposer29.isSkipping()) {
                    AuthTextKt.text("Memorable Passphrase", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeComposer29, 6, 0, 131070);
                } else {
                    composeComposer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Catches id 29 and every id outside 0 to 28, so an unexpected id draws the Add
            // Authenticator icon instead of failing.
            default:
                ComposeComposer composeComposer30 = (ComposeComposer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if ((intValue30 & 3) != 2 || !composeComposer30.isSkipping()) {
                    IconsKt.icon(AddIcons.add(), "Add Authenticator", null, 0L, composeComposer30, 48, 12);
                } else {
                    composeComposer30.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
