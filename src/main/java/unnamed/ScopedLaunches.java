/* MainActivity's launch actions; kind 2 is the unlock screen's biometric action, SwitchTask's stage 2 (lockout check, then the biometric prompt). */
package unnamed;

public final class ScopedLaunches extends CapturedLambda {
    public ScopedLaunches(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        if (kind() == 2) {
            return new SwitchTask(arg(0), arg(1), arg(2), arg(3), 2).getValue();
        }
        return kotlin.Unit.INSTANCE;
    }
}
