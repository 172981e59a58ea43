/*
 * Receives export progress as (bytes written, bytes expected) of the whole container.
 */
package unnamed;

public interface ExportProgressSink extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
