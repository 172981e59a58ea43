/* Stands in for ComposeUiNode.Constructor and its setters under a renamed holder; see UiNodeFactory and UiNodeSetter. */
package unnamed;

public final class ComposeNodeOps {
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter SET_MEASURE_POLICY = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SET_LOCALS = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SET_KEY_HASH = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeSetter SET_MODIFIER = UiNodeSetter.SET_MODIFIER;

    private ComposeNodeOps() {
    }
}
