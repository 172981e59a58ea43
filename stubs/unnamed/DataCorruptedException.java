/* Stands in for androidx.datastore.core.CorruptionException under a renamed name. */
package unnamed;

public class DataCorruptedException extends java.io.IOException {
    public DataCorruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
