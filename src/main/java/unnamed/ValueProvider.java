/*
 * A Function that also exposes a no-argument getValue returning an Object.
 */
package unnamed;

public interface ValueProvider extends Function, yw0 {
    Object getValue();

    @Override
    default Object b() {
        return getValue();
    }
}
