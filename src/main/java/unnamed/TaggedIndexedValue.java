/*
 * Holds a value with an integer tag; the remaining integer goes to the Outcome constructor.
 */
package unnamed;

public final class TaggedIndexedValue extends Outcome {
    public final Object value;
    public final int tag;

    public TaggedIndexedValue(int tag, int i, Object value) {
        super(i);
        this.value = value;
        this.tag = tag;
    }
}
