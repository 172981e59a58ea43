/* Stands in for an R8-merged lambda class (renamed) with a kind, run once the view tree owners are there: kind 4 is WrappedComposition.setContent's (the content goes to the original composition unless disposed). */
package unnamed;

public final class ViewTreeCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public ViewTreeCallback(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object owners) {
        switch (kind) {
            case 4:
                WrappedComposition composition = (WrappedComposition) a;
                if (!composition.disposed) {
                    composition.content = (Callback2) b;
                    composition.original.setContent((Callback2) b);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewTreeCallback kind " + kind);
        }
    }
}
