/*
 * Decodes header data from a buffered source: it reads prefixed integers and literal strings, the
 * latter optionally Huffman-coded, and keeps a size-bounded dynamic table of recent entries. That
 * table is an array filled from its high end downward: head is the next free slot, slots head+1 to
 * the end run newest to oldest, and dynamicTableSize is the sum of their sizes. insertEntry evicts
 * from the oldest end through evictEntries before storing, and getHeader maps indices past the
 * static table onto that occupied region.
 */
package unnamed;

import java.util.ArrayList;

public final class HpackDecoder {
    public int entryCount;
    public HpackEntry[] dynamicTable;
    public int dynamicTableSize;
    public int head;
    public int maxTableSize;
    public final ArrayList headerList;
    public final SourceBuffer source;

    public HpackDecoder(Source input) {
        // The table starts with a 4096-byte size limit and room for 8 entries; head at 7, the last
        // slot, means it is empty.
        maxTableSize = 4096;
        headerList = new ArrayList();
        source = new SourceBuffer(input);
        dynamicTable = new HpackEntry[8];
        head = dynamicTable.length - 1;
    }

    /**
     * Drops entries from the highest index, the oldest, until bytesToFree is used up, then shifts
     * the survivors up by the number removed so they stay packed against the end. Example: slots
     * 5, 6, 7 with sizes 40, 50, 60 and a request for 50 remove slot 7 only, copy slots 5 and 6 to
     * 6 and 7, and move head from 4 to 5. Zero or negative input returns 0 and changes nothing.
     */
    public final int evictEntries(int bytesToFree) {
        int removed = 0;
        if (bytesToFree > 0) {
            int index = dynamicTable.length - 1;
            int headIndex;
            while (true) {
                headIndex = head;
                if (index < headIndex || bytesToFree <= 0) {
                    break;
                }
                HpackEntry entry = dynamicTable[index];
                entry.getClass();
                int entrySize = entry.size;
                bytesToFree -= entrySize;
                dynamicTableSize -= entrySize;
                entryCount--;
                removed++;
                index--;
            }
            HpackEntry[] table = dynamicTable;
            int srcPos = headIndex + 1;
            System.arraycopy(table, srcPos, table, srcPos + removed, entryCount);
            head += removed;
        }
        return removed;
    }

    /**
     * Indices below the static table length name static entries; larger ones count into the
     * dynamic table from its newest entry, so with head 4 the first dynamic index maps to slot 5.
     * Out-of-range indices go to Logger2.fail, reported one-based.
     */
    public final ByteString getHeader(int index) {
        if (index >= 0) {
            HpackEntry[] staticEntries = StaticTable.entries;
            if (index <= staticEntries.length - 1) {
                return staticEntries[index].name;
            }
        }
        int dynIndex = index - StaticTable.entries.length;
        int slot = head + 1 + dynIndex;
        if (slot >= 0 && slot < dynamicTable.length) {
            HpackEntry entry = dynamicTable[slot];
            entry.getClass();
            return entry.name;
        }
        Logger2.fail(Equality.formatIndex(index + 1, "Header index too large "));
        return null;
    }

    /**
     * headerList receives the entry even when it cannot be stored. An entry larger than
     * maxTableSize empties the dynamic table instead. Otherwise only enough space is freed: with
     * 4000 bytes held, limit 4096 and a 200-byte entry, evictEntries is asked for 104 bytes.
     */
    public final void insertEntry(HpackEntry entry) {
        headerList.add(entry);
        int entrySize = entry.size;
        if (entrySize > maxTableSize) {
            ByteCodec.fill(dynamicTable, null);
            head = dynamicTable.length - 1;
            entryCount = 0;
            dynamicTableSize = 0;
        } else {
            evictEntries(dynamicTableSize + entrySize - maxTableSize);
            // When every slot is full the array doubles, with the old entries copied into its
            // upper half so their order is kept and head lands just below them.
            if (entryCount + 1 > dynamicTable.length) {
                HpackEntry[] newTable = new HpackEntry[dynamicTable.length * 2];
                System.arraycopy(dynamicTable, 0, newTable, dynamicTable.length, dynamicTable.length);
                head = dynamicTable.length - 1;
                dynamicTable = newTable;
            }
            int index = head--;
            dynamicTable[index] = entry;
            entryCount++;
            dynamicTableSize += entrySize;
        }
    }

    public final ByteString readLiteralString() {
        SourceBuffer source = this.source;
        byte readByte = source.readByte();
        byte[] bytes = ByteArrays.EMPTY;
        // The high bit of the first byte flags Huffman coding; its low seven bits begin the
        // length.
        int huffman = (readByte & 0x80) == 128 ? 1 : 0;
        long length = readVarInt(readByte & 0xFF, 127);
        if (huffman != 0) {
            Buffer2 buffer = new Buffer2();
            int[] codes = HuffmanTables.codes;
            BitReader root = HuffmanTables.root;
            BitReader node = root;
            long bytesRead = 0;
            int bits = 0;
            int bitCount = 0;
            // Only the low bitCount bits of bits matter, so older bits shifting out of the int do
            // no harm; node persists across input bytes, letting a code that spans a byte boundary
            // continue where it stopped.
            while (bytesRead < length) {
                bytesRead++;
                byte readByte1 = source.readByte();
                byte[] bytes2 = ByteArrays.EMPTY;
                bits = (bits << 8) | (readByte1 & 0xFF);
                bitCount += 8;
                while (bitCount >= 8) {
                    BitReader[] children = (BitReader[]) node.source;
                    children.getClass();
                    // A leaf writes its bytePosition, consumes bitOffset bits and restarts at the
                    // root; an inner node consumes all 8 bits and is descended into.
                    node = children[(bits >>> (bitCount - 8)) & 0xFF];
                    node.getClass();
                    if ((BitReader[]) node.source == null) {
                        buffer.write(node.bytePosition);
                        bitCount -= node.bitOffset;
                        node = root;
                    } else {
                        bitCount -= 8;
                    }
                }
            }
            // Fewer than 8 bits remain: they are left-aligned for lookup, and decoding stops at an
            // inner node or a code longer than what is left, so trailing padding emits nothing.
            while (bitCount > 0) {
                BitReader[] children = (BitReader[]) node.source;
                children.getClass();
                BitReader leaf = children[(bits << (8 - bitCount)) & 0xFF];
                leaf.getClass();
                int bitLength = leaf.bitOffset;
                if ((BitReader[]) leaf.source != null || bitLength > bitCount) break;
                buffer.write(leaf.bytePosition);
                bitCount -= bitLength;
                node = root;
            }
            return buffer.readByteString(buffer.size);
        }
        return source.readByteString(length);
    }

    /**
     * mask doubles as the accumulator. Example: mask 31, prefix 31, then bytes 0x9A and 0x0A give
     * 31 + 26 = 57, then 57 + (10 << 7) = 1337.
     */
    public final int readVarInt(int prefix, int mask) {
        int value = prefix & mask;
        if (value < mask) return value;
        int shift = 0;
        while (true) {
            byte readByte = source.readByte();
            byte[] bytes = ByteArrays.EMPTY;
            int next = readByte & 0xFF;
            if ((readByte & 0x80) == 0) {
                return mask + (next << shift);
            }
            mask += (readByte & 0x7F) << shift;
            shift += 7;
        }
    }
}
