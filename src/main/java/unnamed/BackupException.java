/* A backup that could not be made because some vault items could not be read (the previous backup is kept). */
package unnamed;

public class BackupException extends Exception {
    public BackupException(String message) {
        super(message);
    }
}
