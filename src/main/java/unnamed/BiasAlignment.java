/*
 * Places content of a given size inside a space using one bias per axis, where -1 and 1 reach the
 * edges; the horizontal bias is mirrored for non-Ltr layouts.
 */
package unnamed;

public final class BiasAlignment implements m5 {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(final float horizontalBias, final float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long a(final long size, final long space, final ja1 layoutDirection) {
        // Sizes are packed longs with width in the high 32 bits and height in the low 32; a size
        // larger than the space yields negative offsets.
        final float halfHeight = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
        final int width = (int) (size >> 32);
        final int spaceWidth = (int) (space >> 32);
        float bias;
        if (layoutDirection == ja1.Ltr) {
            bias = this.horizontalBias;
        }
        else {
            bias = -1.0f * this.horizontalBias;
        }
        // Example: size 100x50 in space 300x150 gives x 0, 100 or 200 for horizontal bias -1, 0 or
        // 1, and y 50 for vertical bias 0; in a non-Ltr layout, bias -1 gives x 200.
        return ex1.l(Math.round((bias + 1.0f) * ((spaceWidth - width) / 2.0f)), Math.round((1.0f + this.verticalBias) * halfHeight));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiasAlignment)) {
            return false;
        }
        final BiasAlignment biasAlignment = (BiasAlignment)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return jy1.q(sb, this.verticalBias, ')');
    }
}
