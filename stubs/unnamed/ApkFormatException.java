/* Stands in for apksig's ApkFormatException: malformed APK signing data. */
package unnamed;

public class ApkFormatException extends Exception {
    public ApkFormatException(String message) {
        super(message);
    }
}
