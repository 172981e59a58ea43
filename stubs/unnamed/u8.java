/* Stands in for an R8-merged one-argument lambda class under its obfuscated name with a kind: 3 stores the value it is given into a state (a popup's computed offset). */
package unnamed;

public final class u8 implements ax0 {
    public final Object target;
    public final int kind;

    public u8(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        switch (kind) {
            case 3:
                ((fr1) target).setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("u8 kind " + kind);
        }
    }
}
