/* Stands in for apksig's ApkFormatException under the renamed name the update check uses. */
package unnamed;

public class ApkFormatError extends ApkFormatException {
    public ApkFormatError(String message) {
        super(message);
    }
}
