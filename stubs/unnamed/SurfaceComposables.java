/* Stands in for an R8-merged holder of material3 Surface and app ComposableSingletons lambdas under a renamed name: f Surface; p the "Delete" confirm label (BackupContent 9). */
package unnamed;

public final class SurfaceComposables {
    /** The app's ComposableSingletons label of the error-coloured confirm button that hands a state's value to its callback: "Delete" (BackupContent 9, the cloud-backup delete dialog). */
    public static final Object p = new AppSingleton("BackupContent", 9);

    private SurfaceComposables() {
    }

    public static void f(Object modifier, long color, long contentColor, Object shape, Object content, Object composer, int changed) {
        UiNodes.node(composer, modifier, UiNodes.facts(), content, false);
    }
}
