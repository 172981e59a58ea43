/* Stands in for Compose's ComposableLambdaImpl under another renamed name (a new'd composable lambda); see o20. It is also a BinaryFunction. */
package unnamed;

public final class TrackedLambda extends SlotContent implements BinaryFunction {
    public TrackedLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return g(composer, changed);
    }
}
