/*
 * A Store that also works as a one-argument function, adding lookup by key and a release step.
 */
package unnamed;

public interface ValueStore extends Store, Function1 {
    Object get(Object key);

    void release();
}
