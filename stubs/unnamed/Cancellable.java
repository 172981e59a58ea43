/* Stands in for a renamed interface several library types share (Compose Applier.remove(index, count) among them). */
package unnamed;

public interface Cancellable {
    default void remove(int index, int count) {
        throw new UnsupportedOperationException();
    }
}
