/*
 * Contract for items that expose a string id and a long timestamp.
 */
package unnamed;

public interface Timestamped {
    String getId();

    long getTimestamp();
}
