/* Stands in for an R8-merged Compose suspend lambda (kind 4) run on Dispatchers.Main.immediate under a renamed name; its body is not in the first commit. */
package unnamed;

public final class MainThreadBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object element;
    public final Object modifier;
    public final Object scope;
    public final Object task;
    public final int kind;

    public MainThreadBlock(Object element, Object modifier, Object scope, Object task, Object continuation, int kind) {
        this.element = element;
        this.modifier = modifier;
        this.scope = scope;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new UnsupportedOperationException("MainThreadBlock kind " + kind + ": body not in the first commit.");
    }
}
