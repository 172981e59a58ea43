/* Stands in for kotlinx.coroutines.flow.Flow under the name zv uses (FlowSource is its fuller name). */
package unnamed;

public interface zq0 extends FlowSource {
}
