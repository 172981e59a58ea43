/* Stands in for kotlin.jvm.functions.Function1 under the renamed name the files implement. */
package unnamed;

public interface Function1 extends UnaryCallback, UnaryFunction, Callback1, AnyFunction {
}
