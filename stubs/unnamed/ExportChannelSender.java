/* Stands in for a clickable's onClick-like callback taking a value (renamed). */
package unnamed;

public interface ExportChannelSender {
    Object invoke(Object value);
}
