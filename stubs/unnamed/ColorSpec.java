/* Stands in for an R8-merged no-argument lambda class (renamed) with a kind: the default factory of a composition local (DEFAULT) and a remembered-state factory (kind 17: a new lazy list state at the top). */
package unnamed;

public final class ColorSpec extends Lambda implements Function0 {
    public static final ColorSpec DEFAULT = new ColorSpec(0, -1);

    public final int kind;

    public ColorSpec(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new ViewModelState(0, 0);
            default:
                return null;
        }
    }
}
