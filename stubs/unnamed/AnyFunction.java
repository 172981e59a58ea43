/* Stands in for kotlin.Function (any function type) under a renamed type name: a marker; every renamed function-type name of arity 1 or 2 (Function1, Function2, Callback1, Callback2) extends it. */
package unnamed;

public interface AnyFunction {
}
