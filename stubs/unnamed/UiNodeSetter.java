/*
 * Stands in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier, SetDensity...) under one class chosen by kind. Every name of a
 * setter is an interface this class implements.
 */
package unnamed;

public final class UiNodeSetter implements zb, KeyHashSetter, NodeUpdater, NodeSetter, SetFunction, UpdateBlock, setCompoundKey, SetOp {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int OTHER = 4;

    public static final UiNodeSetter SET_MEASURE_POLICY = new UiNodeSetter(MEASURE_POLICY);
    public static final UiNodeSetter SET_LOCALS = new UiNodeSetter(LOCALS);
    public static final UiNodeSetter SET_KEY_HASH = new UiNodeSetter(KEY_HASH);
    public static final UiNodeSetter SET_MODIFIER = new UiNodeSetter(MODIFIER);
    public static final UiNodeSetter SET_OTHER = new UiNodeSetter(OTHER);

    public final int kind;

    private UiNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case MEASURE_POLICY:
                layoutNode.measurePolicy = value;
                break;
            case LOCALS:
                layoutNode.locals = value;
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                break;
            case MODIFIER:
                layoutNode.modifier = value;
                break;
            // Kind OTHER leaves the node unchanged, whereas each real ComposeUiNode setter writes
            // its own property.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
