/* Stands in for the result type of intercepted() (a kotlin Continuation) under a renamed name; DispatchedFrame implements it. */
package unnamed;

public interface ContinuationBase {
}
