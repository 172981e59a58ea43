/* Stands in for the unidentified receiver (renamed) of the suspend function tz2.a. */
package unnamed;

public interface yx2 {
}
