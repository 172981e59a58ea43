/* A password-generator character-set switch (kinds 0 upper, 1 lower, 2 digits, 3 symbols): sets the option, but the last enabled set cannot be switched off. */
package unnamed;

public final class ToggleCallback implements Function1 {
    public final int enabledCount;
    public final MutableIntState option;
    public final int kind;

    public ToggleCallback(int enabledCount, MutableIntState option, int kind) {
        this.enabledCount = enabledCount;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        if (on || enabledCount > 1) {
            option.setValue(on);
        }
        return kotlin.Unit.INSTANCE;
    }
}
