/* Stands in for ComposeUiNode.Companion's constructor and setters under the renamed name the files use; see UiNodeFactory and UiNodeSetter. */
package unnamed;

public final class ComposeUiNode {
    public static final UiNodeFactory Constructor = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter SetMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter SetLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter SetCompositeKeyHash = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeSetter SetModifier = UiNodeSetter.SET_MODIFIER;

    private ComposeUiNode() {
    }
}
