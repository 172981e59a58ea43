/* Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name; ActivityLauncher implements it. */
package unnamed;

public interface LauncherHandle {
    void launch(Object input);
}
