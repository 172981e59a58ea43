/* Stands in for a material-icons getter under a renamed holder: arrowBack() is Icons.AutoMirrored.Filled.ArrowBack. */
package unnamed;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static x41 arrowBack() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowBack");
    }
}
