/*
 * Stands in for a two-argument Kotlin function type under the renamed name the files use; it is a
 * kotlin Function2 (invoke with the two arguments). An implementer without its own invoke is empty.
 */
package unnamed;

public interface SuspendFunction2 extends BinaryFunction {
    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
