/* Stands in for an R8-merged holder of material3 Surface and app ComposableSingletons lambdas under a renamed name: f Surface; p a button label lambda whose content is not known (it draws nothing). */
package unnamed;

public final class SurfaceComposables {
    public static final cx0 p = EmptyContent.INSTANCE;

    private SurfaceComposables() {
    }

    public static void f(Object modifier, long color, long contentColor, Object shape, Object content, Object composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts(), content, false);
    }
}
