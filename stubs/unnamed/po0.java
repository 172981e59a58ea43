/* Stands in for an R8-merged composable lambda class under its obfuscated name (kind, flag); kind 2 is a themed button label whose text is not in the first commit, so it shows nothing. */
package unnamed;

public final class po0 implements cx0 {
    public final int kind;
    public final boolean flag;

    public po0(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
