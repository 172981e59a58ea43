/* Stands in for the unidentified configuration (renamed) a SuspendCallbackState keeps. */
package unnamed;

public interface ic {
}
