/* Stands in for the unidentified scope (renamed) a SuspendCallbackState keeps. */
package unnamed;

public interface bc2 {
}
