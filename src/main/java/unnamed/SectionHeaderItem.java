/*
 * Draws one section header whose label depends on category and which shows the size of items. The
 * method is a callback taking a scope, a Composer and an Integer of change flags. Values 0 to 3
 * pick fixed labels, and any other value falls through to Notes. Every branch either draws text
 * through AuthTextKt.b, styled by a value read from the composer, or calls composer.R() to skip.
 * It always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class SectionHeaderItem implements dx0 {
    /**
     * Chooses the label branch. Any value outside 0 to 3, including negatives, renders the Notes
     * header.
     */
    public final int category;
    /**
     * Only its size is read, so an empty list still gets a header, with a count of zero.
     */
    public final List items;

    public SectionHeaderItem(int i, List list) {
        this.category = i;
        this.items = list;
    }

    /**
     * scope is never read. The composer and flags arguments are cast unchecked, so passing other
     * types throws ClassCastException.
     */
    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        int i = this.category;
        Unit unit = Unit.INSTANCE;
        List<?> list = this.items;
        // Each category renders its header text; skipped when the composer allows it
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Mask 17 keeps bits 0 and 4, and skipping needs exactly bit 4 set plus
                // composer.D() returning true. For example, flags 16 give 16 and may skip, while
                // 17 gives 17 and always draws.
                if ((intValue & 17) != 16 || !composer.D()) {
                    AuthTextKt.b(Formats.d(list.size(), "Passwords (", ")"), null, ((s00) composer.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    AuthTextKt.b(Formats.d(list.size(), "Media (", ")"), null, ((s00) composer2.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131034);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    AuthTextKt.b(Formats.d(list.size(), "Documents (", ")"), null, ((s00) composer3.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131034);
                } else {
                    composer3.R();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) changedObject).intValue();
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    AuthTextKt.b(Formats.d(list.size(), "Secure Links (", ")"), null, ((s00) composer4.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 196608, 0, 131034);
                } else {
                    composer4.R();
                }
                return unit;
            // The default branch also catches unexpected categories, so no call ever ends without
            // drawing or skipping.
            default:
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) changedObject).intValue();
                if ((intValue5 & 17) != 16 || !composer5.D()) {
                    AuthTextKt.b(Formats.d(list.size(), "Notes (", ")"), null, ((s00) composer5.k(t00.a)).a, 0L, tu0.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 196608, 0, 131034);
                } else {
                    composer5.R();
                }
                return unit;
        }
    }
}
