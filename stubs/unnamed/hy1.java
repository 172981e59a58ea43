/* Stands in for Compose runtime's change-list Operation under its obfuscated name (ints, objects, kind); ChangeOperation and SlotOperation are the same base under other names. The stand-in composer applies its changes directly, so no operation runs here. */
package unnamed;

public abstract class hy1 {
    public final int ints;
    public final int objects;
    public final int kind;

    public hy1(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /** execute(operation arguments, applier, slot writer, remember manager). */
    public void a(ox frame, nh applier, cr2 writer, b40 rememberManager) {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /** The name of a parameter. */
    public String c(int index) {
        return "Parameter(" + index + ")";
    }
}
