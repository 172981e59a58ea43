/* Stands in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): what a callable reference names (the real class can't be its base here: its raw Function clashes with SuspendFunction3's). */
package unnamed;

public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
