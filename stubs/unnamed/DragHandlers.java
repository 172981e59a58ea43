/* Stands in for foundation's draggable default handlers (renamed): DEFAULT does nothing. */
package unnamed;

public final class DragHandlers {
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> DEFAULT = (scope, value, continuation) -> kotlin.Unit.INSTANCE;

    private DragHandlers() {
    }
}
