/*
 * Draws one text line built from label and count; for example, label "Photos" and count 3 give
 * "Photos (3 item(s))".
 */
package unnamed;

public final class ItemCountHeader implements cx0 {
    public final String label;
    public final int count;

    public ItemCountHeader(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        x30 composer = (x30) composerArg;
        // Drawing is skipped only when the low two changed bits equal 2 and composer.D() is true.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            c23.b(label + " (" + count + " item(s))", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        }
        return j83.a;
    }
}
