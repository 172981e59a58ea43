/* Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name; ActivityLauncher implements it. */
package unnamed;

public interface ResultLauncher {
    void launch(Object input);
}
