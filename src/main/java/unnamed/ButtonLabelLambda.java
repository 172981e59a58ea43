/*
 * Supplies thirty small composable bodies behind one two-argument callback and picks which one to
 * draw by the index fixed at construction. Each call casts the first argument to the composer x30
 * and the second to an Integer. When the low two bits of that integer equal 2 and composer.D() is
 * true, only composer.R() runs. Otherwise the chosen icon or text is emitted through
 * ComposeExtensions.showIcon or AuthTextKt.showText. Two icons are built from path commands on
 * first use and kept in static fields for later calls. Every branch returns the same j83.a value,
 * so callers get no per-case result.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class serves many unrelated labels through its index. Changing what a case draws changes
 * every instance built with that index.
 */
public final class ButtonLabelLambda implements cx0
{
    /**
     * Set once in the constructor and never changed. Values 0 to 28 select their own case. Every
     * other value, including negatives, falls to the default branch that shows the optional URL
     * hint.
     */
    public final int caseIndex;

    /**
     * No range check is made here. An unexpected index shows up only as the default label
     * appearing on screen.
     */
    public ButtonLabelLambda(int i)
    {
        this.caseIndex = i;
    }

    @Override
    public final Object g(Object obj, Object obj2)
    {
        // Read once per call. There is no fall-through between cases, because each case ends in
        // its own return.
        int i = this.caseIndex;
        // Only cases 21 and 22 use this, as the base for a size modifier. All other icon cases
        // pass null in that position.
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        // The single value returned from every branch, including the skip path.
        Unit unit = j83.a;
        switch (i)
        {
            case 0:
                x30 composer = (x30)obj;
                // Skip test repeated in every case. With obj2 = 6, 6 & 3 is 2, so if composer.D()
                // is true only composer.R() runs and nothing is drawn. With obj2 = 7, 7 & 3 is 3,
                // so the icon is always emitted. A change to this test must be made in all thirty
                // branches. A second argument that is not an Integer fails the cast with
                // ClassCastException.
                if ((((Integer)obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // With no tint and no modifier the trailing pair is 48, 12. Cases that pass a
                    // tint use 48, 4. Case 21 passes a modifier and uses 432, 8, and case 22
                    // passes both and uses 432, 0. Keep these integers in step with which optional
                    // arguments are supplied.
                    ComposeExtensions.showIcon(CloseableKt.backIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                x30 composer2 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // The tint is the errorColor of the AppColors read through composer.k with
                    // LocalAppColors, so it follows the active theme rather than a fixed colour.
                    // Case 24 draws this identical icon.
                    ComposeExtensions.showIcon(ComponentBase.deleteIcon(), "Delete", null, ((AppColors)composer2.k(AppColorsFactory.LocalAppColors)).errorColor, composer2, 48, 4);
                }
                return unit;
            case 2:
                x30 composer3 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    // Plain-text form: the string is the only non-default argument, paired with 6,
                    // 0, 131070. Cases that also pass a font style or a text style change these
                    // integers, as cases 8 and 10 show.
                    AuthTextKt.showText("Checklist", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 3:
                x30 composer4 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    AuthTextKt.showText("Markdown", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 4:
                x30 composer5 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    AuthTextKt.showText("Title", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 5:
                x30 composer6 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    AuthTextKt.showText("Add checklist item...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            case 6:
                x30 composer7 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    // Case 16 draws the same addIcon with a different description, so the two must
                    // be edited separately.
                    ComposeExtensions.showIcon(Equality.addIcon(), "Add Item", null, 0L, composer7, 48, 12);
                }
                return unit;
            case 7:
                x30 composer8 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.R();
                } else {
                    // Case 20 reuses this clearIcon with "Clear search" as its description.
                    ComposeExtensions.showIcon(CoroutineBuilders.clearIcon(), "Remove", null, 0L, composer8, 48, 12);
                }
                return unit;
            case 8:
                x30 composer9 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.R();
                } else {
                    // Passing FontStyleFactory.normal goes with 196614 and 131038 instead of 6 and
                    // 131070. That is 196608 more in the first integer and 32 less in the last.
                    AuthTextKt.showText("App Updates", null, 0L, 0L, FontStyleFactory.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 196614, 0, 131038);
                }
                return unit;
            case 9:
                x30 composer10 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.R();
                } else {
                    // Same as cases 0 and 18: three separate screens share one back-icon body.
                    ComposeExtensions.showIcon(CloseableKt.backIcon(), "Back", null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                x30 composer11 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.R();
                } else {
                    // Also passes the g style of the s73 typography read through composer.k. The
                    // last integer drops from 131038 to 65502, a further 65536 less.
                    AuthTextKt.showText("Passwords", null, 0L, 0L, FontStyleFactory.normal, null, 0L, null, null, 0L, 0, false, 0, 0, ((s73)composer11.k(TypographyFactory.LocalTypography)).g, composer11, 196614, 0, 65502);
                }
                return unit;
            case 11:
                x30 composer12 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.R();
                } else {
                    AuthTextKt.showText("Password History", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 12:
                x30 composer13 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.R();
                } else {
                    // Case 22 draws the same copyIcon, but with a fixed 18.0f size and the primary
                    // colour.
                    ComposeExtensions.showIcon(ChannelFactory.copyIcon(), "Copy", null, 0L, composer13, 48, 12);
                }
                return unit;
            case 13:
                x30 composer14 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer14.D()) {
                    composer14.R();
                } else {
                    // Case 28 reuses this refreshIcon with "Generate" as its description.
                    ComposeExtensions.showIcon(IconCatalog.refreshIcon(), "Restore", null, 0L, composer14, 48, 12);
                }
                return unit;
            case 14:
                x30 composer15 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer15.D()) {
                    composer15.R();
                } else {
                    // Tinted with primaryColor from the same theme lookup, which is why the
                    // trailing pair is 48, 4.
                    ComposeExtensions.showIcon(Delay.toolsIcon(), "Password Tools", null, ((AppColors)composer15.k(AppColorsFactory.LocalAppColors)).primaryColor, composer15, 48, 4);
                }
                return unit;
            case 15:
                x30 composer16 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer16.D()) {
                    composer16.R();
                } else {
                    // Built lazily. The first call finds the static field null, builds the vector
                    // and stores it. Later calls of this case skip straight to drawing that same
                    // instance.
                    IconImage cachedUpload = ImportIcons.cachedUploadIcon;
                    if (cachedUpload == null) {
                        // The path calls below are replayed in order on a fresh a32, and their
                        // coordinates alone define the shape. Reordering, dropping or editing any
                        // call changes the drawn icon. The commands form three groups, each ending
                        // in path.c().
                        IconBuilder builder = new IconBuilder("Filled.UploadFile", false);
                        int defaultFill = IconDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Dimension.black);
                        a32 path = new a32(0);
                        path.j(14.0f, 2.0f);
                        path.h(6.0f, 2.0f);
                        path.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.h(4.0f, 20.0f);
                        path.e(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        path.h(18.0f, 22.0f);
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.h(20.0f, 8.0f);
                        path.i(-6.0f, -6.0f);
                        path.c();
                        path.j(18.0f, 20.0f);
                        path.h(6.0f, 20.0f);
                        path.h(6.0f, 4.0f);
                        path.g(7.0f);
                        path.p(5.0f);
                        path.g(5.0f);
                        path.p(11.0f);
                        path.c();
                        path.j(8.0f, 15.01f);
                        path.i(1.41f, 1.41f);
                        path.h(11.0f, 14.84f);
                        path.h(11.0f, 19.0f);
                        path.g(2.0f);
                        path.p(-4.16f);
                        path.i(1.59f, 1.59f);
                        path.h(16.0f, 15.01f);
                        path.h(12.01f, 11.0f);
                        path.c();
                        // Only path.a of the finished a32 goes to the builder, filled with the
                        // black SolidBrush created above.
                        IconBuilder.addPath(builder, path.a, 0, brush);
                        cachedUpload = builder.build();
                        // Storing the result here is what lets every later call skip the path
                        // construction.
                        ImportIcons.cachedUploadIcon = cachedUpload;
                    }
                    // Tinted with secondaryColor from the theme lookup, with the matching 48, 4
                    // pair.
                    ComposeExtensions.showIcon(cachedUpload, "Import CSV", null, ((AppColors)composer16.k(AppColorsFactory.LocalAppColors)).secondaryColor, composer16, 48, 4);
                }
                return unit;
            case 16:
                x30 composer17 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer17.D()) {
                    composer17.R();
                } else {
                    ComposeExtensions.showIcon(Equality.addIcon(), "New Password", null, 0L, composer17, 48, 12);
                }
                return unit;
            case 17:
                x30 composer18 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer18.D()) {
                    composer18.R();
                } else {
                    AuthTextKt.showText("Search services, usernames...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 18:
                x30 composer19 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer19.D()) {
                    composer19.R();
                } else {
                    ComposeExtensions.showIcon(CloseableKt.backIcon(), "Back", null, 0L, composer19, 48, 12);
                }
                return unit;
            case 19:
                x30 composer20 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer20.D()) {
                    composer20.R();
                } else {
                    // Unlike the other icon cases, this one passes null as the description.
                    ComposeExtensions.showIcon(CoroutineBuilders.searchIcon(), null, null, 0L, composer20, 48, 12);
                }
                return unit;
            case 20:
                x30 composer21 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer21.D()) {
                    composer21.R();
                } else {
                    ComposeExtensions.showIcon(CoroutineBuilders.clearIcon(), "Clear search", null, 0L, composer21, 48, 12);
                }
                return unit;
            case 21:
                x30 composer22 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer22.D()) {
                    composer22.R();
                } else {
                    // No description is passed. The size modifier comes from
                    // androidx.compose.foundation.layout.c.j on modifierFactory with 16.0f, and
                    // goes with the 432, 8 pair.
                    ComposeExtensions.showIcon(Preconditions.iconPlaceholder(), null, androidx.compose.foundation.layout.c.j(modifierFactory, 16.0f), 0L, composer22, 432, 8);
                }
                return unit;
            case 22:
                x30 composer23 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer23.D()) {
                    composer23.R();
                } else {
                    // Supplies both a size modifier (18.0f) and the primary-colour tint, which is
                    // why the trailing pair is 432, 0.
                    ComposeExtensions.showIcon(ChannelFactory.copyIcon(), "Copy password", androidx.compose.foundation.layout.c.j(modifierFactory, 18.0f), ((AppColors)composer23.k(AppColorsFactory.LocalAppColors)).primaryColor, composer23, 432, 0);
                }
                return unit;
            case 23:
                x30 composer24 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer24.D()) {
                    composer24.R();
                } else {
                    // Same lazy caching as case 15. Here the icon lives in
                    // Equality.cachedHistoryIcon, so any other code reading that field gets the
                    // same instance once it is built.
                    IconImage historyIcon = Equality.cachedHistoryIcon;
                    if (historyIcon == null) {
                        IconBuilder builder2 = new IconBuilder("Filled.History", false);
                        int defaultFill2 = IconDefaults.defaultFillType;
                        SolidBrush brush2 = new SolidBrush(Dimension.black);
                        a32 path2 = new a32(0);
                        path2.j(13.0f, 3.0f);
                        path2.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path2.h(1.0f, 12.0f);
                        path2.i(3.89f, 3.89f);
                        path2.i(0.07f, 0.14f);
                        path2.h(9.0f, 12.0f);
                        path2.h(6.0f, 12.0f);
                        path2.e(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path2.l(7.0f, 3.13f, 7.0f, 7.0f);
                        path2.l(-3.13f, 7.0f, -7.0f, 7.0f);
                        path2.e(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path2.i(-1.42f, 1.42f);
                        path2.d(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path2.e(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path2.l(-4.03f, -9.0f, -9.0f, -9.0f);
                        path2.c();
                        path2.j(12.0f, 8.0f);
                        path2.p(5.0f);
                        path2.i(4.28f, 2.54f);
                        path2.i(0.72f, -1.21f);
                        path2.i(-3.5f, -2.08f);
                        path2.h(13.5f, 8.0f);
                        path2.h(12.0f, 8.0f);
                        path2.c();
                        // As in case 15, only path2.a is added, filled with the black brush.
                        IconBuilder.addPath(builder2, path2.a, 0, brush2);
                        historyIcon = builder2.build();
                        Equality.cachedHistoryIcon = historyIcon;
                    }
                    ComposeExtensions.showIcon(historyIcon, "Password History", null, 0L, composer24, 48, 12);
                }
                return unit;
            case 24:
                x30 composer25 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer25.D()) {
                    composer25.R();
                } else {
                    // Duplicate of case 1, error-tinted through the theme lookup.
                    ComposeExtensions.showIcon(ComponentBase.deleteIcon(), "Delete", null, ((AppColors)composer25.k(AppColorsFactory.LocalAppColors)).errorColor, composer25, 48, 4);
                }
                return unit;
            case 25:
                x30 composer26 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer26.D()) {
                    composer26.R();
                } else {
                    AuthTextKt.showText("Service Name (e.g. Google, GitHub)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return unit;
            case 26:
                x30 composer27 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer27.D()) {
                    composer27.R();
                } else {
                    AuthTextKt.showText("Username / Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return unit;
            case 27:
                x30 composer28 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer28.D()) {
                    composer28.R();
                } else {
                    AuthTextKt.showText("Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return unit;
            case 28:
                x30 composer29 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer29.D()) {
                    composer29.R();
                } else {
                    ComposeExtensions.showIcon(IconCatalog.refreshIcon(), "Generate", null, 0L, composer29, 48, 12);
                }
                return unit;
            // Catches every index not listed. An instance built with 29, 100 or -1 shows this
            // hint. A new label needs its own explicit case before this one rather than relying on
            // index 29.
            default:
                x30 composer30 = (x30)obj;
                if ((((Integer)obj2).intValue() & 3) == 2 && composer30.D()) {
                    composer30.R();
                } else {
                    AuthTextKt.showText("Website or App URL (optional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                }
                return unit;
        }
    }
}
