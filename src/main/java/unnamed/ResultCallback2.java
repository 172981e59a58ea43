/*
 * With a single abstract method, a lambda can implement this directly.
 */
package unnamed;

/**
 * Receives a single result.
 */
public interface ResultCallback2 {
    void handle(x40 result);
}
