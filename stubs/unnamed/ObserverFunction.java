/* Stands in for a snapshot read or write observer ((Any) -> Unit) under a renamed name. */
package unnamed;

public interface ObserverFunction {
    void observe(Object state);
}
