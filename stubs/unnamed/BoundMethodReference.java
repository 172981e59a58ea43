/* Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound method reference). */
package unnamed;

/**
 * Unlike Kotlin's FunctionReferenceImpl, nothing here can be invoked.
 */
public final class BoundMethodReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused1, int unused2) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
