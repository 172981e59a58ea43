/* Stands in for the unidentified state holder (renamed) a SuspendCallbackState keeps. */
package unnamed;

public interface mc {
}
