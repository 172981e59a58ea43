/*
 * Stands in for a renamed Compose layout value with a primary and a secondary part (the layout a
 * LayoutHolder carries); resolve maps an offset through them. The layout stand-in places nothing, so
 * an offset resolves to itself.
 */
package unnamed;

public final class LayoutData {
    public final Object primary;
    public final Object secondary;

    public LayoutData(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static long resolve(LayoutData layout, Object primary, long offset, Object secondary) {
        return offset;
    }
}
