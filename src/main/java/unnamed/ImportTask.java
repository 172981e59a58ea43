/*
 * The app's merged import and task helpers; report puts an import failure up as a message.
 */
package unnamed;

public class ImportTask {
    public static void report(ImportProgress progress, String message) {
        progress.showMessage(message);
    }
}
