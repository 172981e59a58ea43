/* Stands in for kotlin.jvm.internal.Lambda (base of compiled lambdas, built with their arity) under the renamed name the files use. */
package unnamed;

public abstract class ba1 extends Lambda {
    public ba1(int arity) {
        super(arity);
    }
}
