/* Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name (launch(input)); ActivityLauncher implements it. */
package unnamed;

public interface DocumentLauncher {
    void launch(Object input);
}
