/* Stands in for the compose-ui resource cache holder (ResourceIdCache) that MemoryTrimCallbacks clears. */
package unnamed;

public final class SharedState {
    public final java.util.HashMap<Object, Object> cache = new java.util.HashMap<>();

    public void clear() {
        cache.clear();
    }
}
