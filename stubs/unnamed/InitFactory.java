/* Stands in for the merged initializer lambdas of generated code; kind 4 creates the vault DAO. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InitFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public InitFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return new VaultDatabase_Impl((Database) owner);
        }
        throw new IllegalStateException("Unknown initializer kind " + kind);
    }
}
