/* Stands in for ComposeUiNode.Companion's members under their obfuscated names: b the constructor, f/e/g/d the measure-policy, locals, key-hash and modifier setters. */
package unnamed;

public final class o30 {
    public static final UiNodeFactory b = UiNodeFactory.INSTANCE;
    public static final UiNodeSetter d = UiNodeSetter.SET_MODIFIER;
    public static final UiNodeSetter e = UiNodeSetter.SET_LOCALS;
    public static final UiNodeSetter f = UiNodeSetter.SET_MEASURE_POLICY;
    public static final UiNodeSetter g = UiNodeSetter.SET_KEY_HASH;
    public static final UiNodeFactory CONSTRUCTOR = b;
    public static final UiNodeSetter MEASURE_POLICY = f;
    public static final UiNodeSetter DENSITY = UiNodeSetter.SET_OTHER;
    public static final UiNodeSetter SET_BLOCK = g;
    public static final UiNodeSetter MODIFIER = d;

    private o30() {
    }
}
