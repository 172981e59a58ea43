/* Stands in for androidx.core.view.DisplayCutoutCompat (renamed). */
package unnamed;

public class DisplayCutoutCompat {
}
