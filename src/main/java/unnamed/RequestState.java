/*
 * Mutable holder for a request's payload, source, target, flags and error cell.
 */
package unnamed;

public final class RequestState {
    public Object payload;
    public Function2 source;
    public Target target;
    public boolean closed;
    public boolean ready;
    public StateCell error;
}
