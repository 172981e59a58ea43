/* Stands in for an R8-merged composable lambda class (renamed) with a kind: 17 is a tab row's indicator, which calls the indicator content with the tab positions. */
package unnamed;

public final class IndicatorBlock implements cx0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public IndicatorBlock(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object g(Object composer, Object changed) {
        switch (kind) {
            case 17:
                ((kotlin.jvm.functions.Function3) a).invoke(b, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndicatorBlock kind " + kind);
        }
    }
}
