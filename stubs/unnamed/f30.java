/* Stands in for kotlinx's merged context-fold lambdas under their obfuscated name; kind 4 is hasCopyableElements' step (true once an element is a CopyableThreadContextElement). */
package unnamed;

public final class f30 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public f30(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind != 4) {
            throw new UnsupportedOperationException("f30 kind " + kind);
        }
        return (Boolean) result || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
    }
}
