/*
 * Iterator over an ArrayCollection in which kind decides what next returns: kind 0 returns an
 * EntryView for the index, kind 1 the value in elements, and any other kind the value in values.
 * Construction records the collection's modCount and moves to the first present slot. Each next
 * call checks modCount, returns the item at the current position and advances again.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator extends AbstractShortReader implements Iterator, ItemSource {
    public final int kind;

    public CollectionIterator(ArrayCollection arrayCollection, int i) {
        super(0);
        this.kind = i;
        this.source = arrayCollection;
        // offset stays -1 until the first element is returned; after that, next sets it to the
        // index just returned.
        this.offset = -1;
        // This is the baseline that checkModCount compares against.
        this.modCount = arrayCollection.modCount;
        advanceToNextPresent();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0: {
                checkModCount();
                int i = this.position;
                ArrayCollection collection = (ArrayCollection) this.source;
                if (i < collection.size) {
                    this.position = i + 1;
                    this.offset = i;
                    // The view is built from the collection and the index, not from a copied key
                    // or value.
                    EntryView entryView = new EntryView(collection, i);
                    advanceToNextPresent();
                    return entryView;
                }
                // Past the collection's size, next goes to Logger2.throwNoSuchElement instead of
                // returning an item.
                Logger2.throwNoSuchElement();
                return null;
            }
            case 1: {
                checkModCount();
                int i2 = this.position;
                ArrayCollection collection = (ArrayCollection) this.source;
                if (i2 < collection.size) {
                    this.position = i2 + 1;
                    this.offset = i2;
                    Object obj = collection.elements[i2];
                    advanceToNextPresent();
                    return obj;
                }
                Logger2.throwNoSuchElement();
                return null;
            }
            default: {
                checkModCount();
                int i3 = this.position;
                ArrayCollection collection = (ArrayCollection) this.source;
                if (i3 < collection.size) {
                    this.position = i3 + 1;
                    this.offset = i3;
                    Object[] values = collection.values;
                    Object obj2 = values[this.offset];
                    advanceToNextPresent();
                    return obj2;
                }
                Logger2.throwNoSuchElement();
                return null;
            }
        }
    }
}
