/* Stands in for an unidentified configuration (renamed) whose delay a DelayedRetry passes on. */
package unnamed;

public class RetryConfig {
    public Object delay;
}
