/* Stands in for kotlinx.coroutines.flow.FlowCollector (renamed): o = emit, with an explicit continuation. */
package unnamed;

public interface ar0 {
    Object o(Object value, n70 continuation);
}
