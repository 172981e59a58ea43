/*
 * Stands in for kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under the renamed
 * name: it keeps the arity. It implements no generic kotlin type itself, so a subclass may implement
 * a renamed function type either raw (Function2) or parameterized (Function3) without a clash.
 */
package unnamed;

public abstract class Lambda implements java.io.Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "lambda/" + arity + " " + getClass().getName();
    }
}
