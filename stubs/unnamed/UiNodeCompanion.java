/* Stands in for ComposeUiNode.Companion's constructor and setters under a renamed holder; o30 holds the same values. */
package unnamed;

public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final UiNodeFactory Constructor = o30.b;
    public static final UiNodeSetter SetMeasurePolicy = o30.f;
    public static final UiNodeSetter SetResolvedCompositionLocals = o30.e;
    public static final UiNodeSetter SetCompositeKeyHash = o30.g;
    public static final UiNodeSetter SetModifier = o30.d;
}
