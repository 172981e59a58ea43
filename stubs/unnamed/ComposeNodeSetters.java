/* Stands in for ComposeUiNode.Constructor and its setters under a renamed holder; see UiNodeFactory and UiNodeSetter (setDensity receives the locals map). */
package unnamed;

public final class ComposeNodeSetters {
    public static final UiNodeFactory constructor = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setDensity = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter setCompositeKeyHash = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeSetter setModifier = UiNodeSetter.SET_MODIFIER;

    private ComposeNodeSetters() {
    }
}
