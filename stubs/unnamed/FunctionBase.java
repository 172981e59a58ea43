/* Stands in for kotlin.jvm.internal.Lambda (base of compiled lambdas, built with their arity) under the renamed name the files use. */
package unnamed;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
