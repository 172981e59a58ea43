/* Stands in for an R8-merged Compose frame lambda ((frameTimeNanos) -> Unit) under a renamed name; its body is not in the first commit. */
package unnamed;

public final class FrameTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object state;
    public final Object target;
    public final FloatHolder scale;
    public final Object scope;
    public final int kind;

    public FrameTask(Object state, Object target, FloatHolder scale, Object scope, int kind) {
        this.state = state;
        this.target = target;
        this.scale = scale;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        throw new UnsupportedOperationException("FrameTask kind " + kind + ": body not in the first commit.");
    }
}
