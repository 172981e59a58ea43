/* The feedback message field's change (kind 1): keeps at most 3000 characters, clears the error and the last send result. */
package unnamed;

public final class MessageChangeHandler implements UnaryFunction {
    public final MutableValue message;
    public final MutableValue error;
    public final MutableValue result;
    public final int kind;

    public MessageChangeHandler(MutableValue message, MutableValue error, MutableValue result, int kind) {
        this.message = message;
        this.error = error;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        String value = (String) text;
        message.setValue(value.length() > 3000 ? value.substring(0, 3000) : value);
        error.setValue(null);
        result.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
