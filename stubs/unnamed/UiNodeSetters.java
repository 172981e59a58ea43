/* Stands in for ComposeUiNode.Companion's constructor and setters under a renamed holder; o30 holds the same values. */
package unnamed;

/**
 * Repeats each value under several names, where ComposeUiNode.Companion names each only once.
 */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final UiNodeFactory constructor = o30.b;
    public static final UiNodeSetter setMeasurePolicy = o30.f;
    public static final UiNodeSetter setCompositionLocals = o30.e;
    public static final UiNodeSetter setCompositeKeyHash = o30.g;
    public static final UiNodeSetter setModifier = o30.d;

    public static final UiNodeFactory CONSTRUCTOR = constructor;
    public static final UiNodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final UiNodeSetter SET_LOCALS = setCompositionLocals;
    public static final UiNodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final UiNodeSetter SET_MODIFIER = setModifier;
    public static final UiNodeFactory create = constructor;
    public static final UiNodeSetter setLocalMap = setCompositionLocals;
    public static final UiNodeSetter setKeyHash = setCompositeKeyHash;
}
