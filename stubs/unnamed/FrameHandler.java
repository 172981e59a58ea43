/* Stands in for the per-frame callback of Compose's animate (it receives the animated value) under a renamed name. */
package unnamed;

public final class FrameHandler {
    public final kotlin.jvm.functions.Function1<Object, Object> step;

    public FrameHandler(kotlin.jvm.functions.Function1<Object, Object> step) {
        this.step = step;
    }

    public void onFrame(float value) {
        step.invoke(value);
    }
}
