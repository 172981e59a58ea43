/* Stands in for kotlinx.coroutines.channels.SendChannel (renamed): a = send(element) with an explicit continuation. */
package unnamed;

public interface un2 {
    Object a(n70 continuation, Object element);
}
