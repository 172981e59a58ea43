/* Stands in for kotlin.jvm.internal.Ref.BooleanRef (first emission seen) under a renamed name. */
package unnamed;

public final class ObservedFlag {
    public boolean value;

    public ObservedFlag(int initial) {
        this.value = initial != 0;
    }
}
