/*
 * Stands in for two R8-merged Compose suspend lambdas (kind 0: a producer collecting a source state
 * into a sink; kind 2: the scroll block run under the scroll mutex) under a renamed name. Their
 * bodies are not in the first commit.
 */
package unnamed;

public final class LaunchedBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public LaunchedBlock(Object first, Object second, Object third, Object fourth, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new UnsupportedOperationException("LaunchedBlock kind " + kind + ": body not in the first commit.");
    }
}
