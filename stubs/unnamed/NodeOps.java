/* Stands in for ComposeUiNode's Constructor and node setters under a renamed holder; they point at UiNodeFactory.INSTANCE and UiNodeSetter.SET_*. */
package unnamed;

public final class NodeOps {
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter SET_MEASURE_POLICY = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SET_LOCALS = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SET_COMPOSITE_KEY_HASH = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeSetter SET_MODIFIER = UiNodeSetter.SET_MODIFIER;

    private NodeOps() {
    }
}
