/* One of MainActivity's merged callback classes (see CapturedLambda): kind 3 deletes the given items (VaultActionHandler2 variant 5); kind 0 restores the staged backup with the given RestoreMode (VaultActionHandler2 variant 0). */
package unnamed;

public final class ScopedHandlers extends CapturedLambda {
    public ScopedHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object value) {
        if (kind() == 3) {
            return new VaultActionHandler2(activity(), (ScopeProvider) arg(1), (BiometricPrompter) arg(2), 5).invoke(value);
        }
        if (kind() == 0) {
            return new VaultActionHandler2(activity(), (ScopeProvider) arg(1), (BiometricPrompter) arg(2), 0).invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
