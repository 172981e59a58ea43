/*
 * Reads 16-bit values from a byte buffer and walks, checks and removes entries of an array-backed
 * collection, all through the one untyped source field, which each method casts to the type it
 * needs. The no-argument constructor creates the shared BufferPool the first time one is needed.
 * position is the cursor shared by advanceToNextPresent and hasNext, offset marks the element
 * remove deletes, and modCount is the snapshot compared with the collection.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class AbstractShortReader {
    public AbstractShortReader() {
        // Only the first instance creates the pool, and later ones reuse it.
        if (BufferPool.pool == null) {
            BufferPool.pool = new BufferPool(26);
        }
    }

    public int offset;
    public int modCount;
    public int position;
    public Object source;

    public int readShort(int index) {
        // Only indexes below modCount are read, and any other index returns 0 without touching the
        // buffer.
        if (index < this.modCount) {
            ByteBuffer byteBuf = (ByteBuffer) this.source;
            return byteBuf.getShort(this.offset + index);
        }
        return 0;
    }

    public void checkModCount() {
        ArrayCollection collection = (ArrayCollection) this.source;
        if (collection.modCount == this.modCount) {
            return;
        }
        Logger2.checkConcurrentModification();
    }

    /**
     * A negative slot value counts as absent. The loop stops at the first non-negative slot or at
     * size, so hasNext is false once every remaining slot is absent.
     */
    public void advanceToNextPresent() {
        while (true) {
            int currentPos = this.position;
            ArrayCollection collection = (ArrayCollection) this.source;
            int[] slots = collection.slots;
            int size = collection.size;

            if (currentPos >= size) return;

            if (slots[currentPos] >= 0) return;

            // Not present, advance
            this.position = currentPos + 1;
        }
    }

    public boolean hasNext() {
        int position = this.position;
        ArrayCollection source = (ArrayCollection) this.source;
        int size = source.size;
        return position < size;
    }

    public void remove() {
        ArrayCollection collection = (ArrayCollection) this.source;
        checkModCount();

        int offset = this.offset;
        // An offset of -1 means there is no current element, which is the state remove leaves
        // behind.
        if (offset != -1) {
            collection.ensureMutable();
            collection.removeAt(offset);
            this.offset = -1;
            // The snapshot is refreshed after our own removal so the next checkModCount does not
            // treat it as a concurrent change.
            this.modCount = collection.modCount;
        } else {
            Logger2.checkState("Call next() before removing element from the iterator.");
        }
    }

    // Skips the buffer pool setup.
    public AbstractShortReader(int unused) {}
}
