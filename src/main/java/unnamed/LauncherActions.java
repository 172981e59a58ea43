/* One of MainActivity's merged callback classes (see CapturedLambda): launches its picker (0 attach a document, 1 export, 2 share). */
package unnamed;

public final class LauncherActions extends CapturedLambda {
    public LauncherActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        ((LauncherHandle) arg(1)).launch(kind() == 0 ? new String[] {"*/*"} : null);
        return kotlin.Unit.INSTANCE;
    }
}
