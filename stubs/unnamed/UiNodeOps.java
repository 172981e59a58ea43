/* Stands in for ComposeUiNode.Companion's constructor and setters under the names MainActivity uses. */
package unnamed;

/**
 * Hands these out through static getters, where ComposeUiNode.Companion exposes them as
 * properties.
 */
public final class UiNodeOps {
    private UiNodeOps() {
    }

    public static NodeFactory nodeFactory() {
        return UiNodeFactory.INSTANCE;
    }

    public static UiNodeSetter setMeasurePolicy() {
        return UiNodeSetter.SET_MEASURE_POLICY;
    }

    public static UiNodeSetter setLocals() {
        return UiNodeSetter.SET_LOCALS;
    }

    public static KeyHashSetter setKeyHash() {
        return UiNodeSetter.SET_KEY_HASH;
    }

    public static UiNodeSetter setModifier() {
        return UiNodeSetter.SET_MODIFIER;
    }
}
