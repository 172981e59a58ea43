/* Stands in for kotlin.KotlinNothingValueException (thrown when a call that never returns did return) under a renamed name. */
package unnamed;

public final class NoValueException extends RuntimeException {
    public final int kind;

    public NoValueException(int kind) {
        this.kind = kind;
    }
}
