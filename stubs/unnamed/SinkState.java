/* Stands in for a Compose MutableState written as a sink (renamed). */
package unnamed;

public interface SinkState extends MutableStateRef {
}
