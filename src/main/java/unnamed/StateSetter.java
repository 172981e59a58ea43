/* A feedback form field's change (kind 6 the reply handle, 7 the consent box): stores the new value and clears the error. */
package unnamed;

public final class StateSetter implements UnaryFunction {
    public final MutableValue field;
    public final MutableValue error;
    public final int kind;

    public StateSetter(MutableValue field, MutableValue error, int kind) {
        this.field = field;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        field.setValue(value);
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
