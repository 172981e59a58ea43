/* Stands in for an R8-merged no-argument lambda class under its obfuscated name with a kind: 1 writes Unit into a never-equal state, which schedules a pass. */
package unnamed;

public final class r70 implements yw0 {
    public final Object target;
    public final int kind;

    public r70(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 1:
                ((fr1) target).setValue(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("r70 kind " + kind);
        }
    }
}
