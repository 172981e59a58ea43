/* Stands in for a scrollable state's dispatchRawDelta (renamed): consumes a delta, returns what it used. */
package unnamed;

public interface DeltaConsumer {
    float consume(float delta);
}
