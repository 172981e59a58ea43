/* Stands in for kotlinx.coroutines.channels.ProducerScope (renamed): a SendChannel. */
package unnamed;

public interface u82 extends un2 {
}
