/*
 * Reuses its three fields for several roles, chosen by constructor. source may hold a byte array,
 * a ByteBuffer, a TreeLookup, a StateHolder or an array of BitReader. Each method casts source to
 * the type it needs, so it works only on an instance built by the matching constructor. With a
 * byte array, readBits reads most-significant bit first, and bytePosition and bitOffset track the
 * read point.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BitReader implements TreeLookup, BitPosition {
    public int bitOffset;
    public int bytePosition;
    public final Object source;

    public BitReader(byte[] bArr) {
        this.source = bArr;
    }

    /**
     * Stores i2 modulo 8, mapping 0 to 8. For example, 13 gives 5 and 16 gives 8.
     */
    public BitReader(int i, int i2) {
        this.source = null;
        this.bytePosition = i;
        int i3 = i2 & 7;
        this.bitOffset = i3 == 0 ? 8 : i3;
    }

    public BitReader(int i, int i2, ByteStream byteStream) {
        this.bytePosition = i;
        this.bitOffset = i2;
        this.source = new StateHolder(new BitSource(i, i2, byteStream));
    }

    public BitReader(int i, int i2, ByteBuffer byteBuffer) {
        this.bytePosition = i;
        this.source = byteBuffer;
        this.bitOffset = i2;
    }

    public BitReader() {
        this.source = new BitReader[256];
        this.bytePosition = 0;
        this.bitOffset = 0;
    }

    public BitReader(TreeLookup treeLookup, int i, int i2) {
        this.source = treeLookup;
        this.bytePosition = i;
        this.bitOffset = i2;
    }

    /**
     * The delegated value is checked only when i lies in 0..bitOffset, with bytePosition as the
     * bound.
     */
    @Override
    public final int getLeft(int i) {
        int left = ((TreeLookup) this.source).getLeft(i);
        if (i >= 0 && i <= this.bitOffset) {
            BitChecks.checkLeft(left, this.bytePosition, i);
        }
        return left;
    }

    /**
     * Mirrors getLeft with the two fields' roles swapped.
     */
    @Override
    public final int getRight(int i) {
        int right = ((TreeLookup) this.source).getRight(i);
        if (i >= 0 && i <= this.bytePosition) {
            BitChecks.checkRight(right, this.bitOffset, i);
        }
        return right;
    }

    /**
     * Example: 4 bytes at position 1 with offset 3 leave 3 * 8 - 3 = 21 bits.
     */
    public final int remainingBits() {
        return ((((byte[]) this.source).length - this.bytePosition) * 8) - this.bitOffset;
    }

    public final int readBits(int i) {
        byte[] bArr = (byte[]) this.source;
        // A count outside 1..32, or one larger than the bits left, is logged and returns 0 without
        // moving the position.
        if (i < 1 || i > 32 || i > remainingBits()) {
            Logger2.warnArgument(String.valueOf(i));
            return 0;
        }
        int i4 = this.bitOffset;
        int i5 = 0;
        // Example for byte 10110101: reading 3 bits from offset 0 gives 101 = 5 and leaves offset
        // 3. Reading 7 next takes 10101 here, then the top 2 bits of the following byte.
        if (i4 > 0) {
            // Finish the partially read current byte first
            int i6 = 8 - i4;
            int min = Math.min(i, i6);
            // The mask keeps min bits just below the already consumed ones. Masking also strips
            // the sign extension of the signed byte.
            i5 = (((255 >> (8 - min)) << (i6 - min)) & bArr[this.bytePosition]) >> (i6 - min);
            i -= min;
            int i7 = this.bitOffset + min;
            this.bitOffset = i7;
            if (i7 == 8) {
                this.bitOffset = 0;
                this.bytePosition++;
            }
        }
        if (i > 0) {
            while (i >= 8) {
                // Whole bytes are shifted in, so a 32-bit read can fill the sign bit and come back
                // negative.
                i5 = (i5 << 8) | (bArr[this.bytePosition] & 255);
                this.bytePosition++;
                i -= 8;
            }
            if (i > 0) {
                int i8 = 8 - i;
                // The top i bits of the next byte are taken. The offset was 0, so it becomes i and
                // the byte is not yet finished.
                int i9 = ((bArr[this.bytePosition] & 255) & ((255 >> i8) << i8)) >> i8;
                this.bitOffset += i;
                return (i5 << i) | i9;
            }
        }
        return i5;
    }

    @Override
    public final int getBitOffset() {
        return this.bitOffset;
    }

    @Override
    public final int getBytePosition() {
        return this.bytePosition;
    }

    /**
     * Both lookups are valid only on the instance built with a ByteStream, which wraps it in a
     * StateHolder.
     */
    @Override
    public final Nodes lookupHigh(long j, Nodes nodes, Nodes nodes2, Nodes nodes3) {
        return ((StateHolder) this.source).lookupHigh(j, nodes, nodes2, nodes3);
    }

    @Override
    public final Nodes lookupLow(long j, Nodes nodes, Nodes nodes2, Nodes nodes3) {
        return ((StateHolder) this.source).lookupLow(j, nodes, nodes2, nodes3);
    }
}
