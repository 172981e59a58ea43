/*
 * Stands in for kotlin.jvm.functions.Function0 under the renamed name the files use; it is the real
 * one, and a ValueProvider (the renamed Function0 whose invoke is getValue).
 */
package unnamed;

public interface Function0 extends kotlin.jvm.functions.Function0<Object>, ValueProvider {
    @Override
    default Object getValue() {
        return invoke();
    }
}
