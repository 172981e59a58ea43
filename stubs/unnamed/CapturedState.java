/* Stands in for the unidentified state (renamed) a SuspendCallContinuation keeps. */
package unnamed;

public interface CapturedState {
}
