/* Stands in for an R8-merged Compose lambda (kind 14) reading a scope's frame scale under a renamed name; its body is not in the first commit. */
package unnamed;

public final class ScopeProbe implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object scope;

    public ScopeProbe(int kind, Object scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ScopeProbe kind " + kind + ": body not in the first commit.");
    }
}
