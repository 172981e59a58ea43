/*
 * Stands in for androidx.activity.EdgeToEdgeImpl: lays the window out edge to edge and colours the
 * system bars from the two styles. The per-API subclasses differ only in the platform calls they can
 * make. (R8 merged two app functions into this name: overviewScreen and conflictOf, which hand on to
 * RouteScreens; the overview route shows the first commit's dashboard headings.)
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
    }

    public void adjustCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30 ? 3 : 1;
        }
    }

    public static void overviewScreen(OverviewData overview, boolean gridView, boolean showThumbnails, Action onRefresh, MultiAction onItem,
            ValueAction onSelect, boolean loading, OverviewExtras extras, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218247, new LabelComposable(1), new LabelComposable(24));
    }

    public static SyncConflict conflictOf(SyncStatus status) {
        return RouteScreens.conflictOf(status);
    }
}
