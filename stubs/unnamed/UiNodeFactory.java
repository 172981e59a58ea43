/* Stands in for ComposeUiNode.Constructor: makes a new LayoutNode. Every name of the constructor is an interface this class implements. */
package unnamed;

public final class UiNodeFactory implements g40, NodeFactory, NodeConstructor, Factory, ConstructorBlock, nodeConstructor {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();

    private UiNodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }

    public static final UiNodeFactory defaults = INSTANCE;
    public static final UiNodeFactory COMPANION = INSTANCE;
}
