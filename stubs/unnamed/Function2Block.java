/* A composable body (composer, changed) written as a Java lambda. */
package unnamed;

@FunctionalInterface
public interface Function2Block extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
