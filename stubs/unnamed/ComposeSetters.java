/* Stands in for ComposeUiNode.Constructor and its setters under a renamed holder; see UiNodeFactory and UiNodeSetter. */
package unnamed;

public final class ComposeSetters {
    public static final UiNodeFactory node = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter setLocalMap = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter compoundKey = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeSetter setModifier = UiNodeSetter.SET_MODIFIER;

    private ComposeSetters() {
    }
}
