/* A settings switch row's change (kind 0: upload on Wi-Fi only): hands the new value to the setting's callback. */
package unnamed;

public final class ToggleLambda implements UnaryFunction {
    public final UnaryFunction onToggle;
    public final int kind;

    public ToggleLambda(UnaryFunction onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return onToggle.invoke(checked);
    }
}
