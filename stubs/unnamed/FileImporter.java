/* Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name (launch is importFile here). */
package unnamed;

public interface FileImporter {
    void importFile(Object input);
}
