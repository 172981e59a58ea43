/*
 * Value object that carries a font weight adjustment; two instances are equal exactly when their
 * adjustments match, and hashCode and toString use that field alone.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontInterceptor {

    public final int weightAdjustment;


    public AndroidFontResolveInterceptor(final int fontWeightAdjustment) {
        super();
        this.weightAdjustment = fontWeightAdjustment;
    }


    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // The same instance is always equal; anything that is not this class, null included, is
        // unequal.
        if (this != o) {
            if (o instanceof AndroidFontResolveInterceptor) {
                if (this.weightAdjustment == ((AndroidFontResolveInterceptor)o).weightAdjustment) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from weightAdjustment, so instances that equals treats as equal hash
        // the same.
        return Integer.hashCode(this.weightAdjustment);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        sb.append(this.weightAdjustment);
        sb.append(')');
        return sb.toString();
    }
}
