/* Holds the app's list composables the passwords screen uses under this name: the selection bar and the status banner (ListRows holds the code). */
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static void selectionBar(int count, boolean allSelected, Object onToggleAll, Object onClear, Object onDelete, Object firstAction, Object secondAction,
                                    Object composer, int changed, int defaults) {
        ListRows.selectionBar(composer, count, allSelected, onToggleAll, onClear, onDelete, firstAction, secondAction);
    }

    public static void statusBanner(Object status, Object onDismiss, Object composer, int changed) {
        ListRows.banner(composer, status, onDismiss);
    }

    /** Play services' TaskUtil.setResultOrApiException: success completes the task with result, any other status fails it with an ApiException. */
    public static void setResult(com.google.android.gms.common.api.Status status, Object result, TaskSource source) {
        if (status.f <= 0) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }

    /** kotlin.io.closeFinally (the end of use {}); Backoff holds the code. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        Backoff.closeFinally(closeable, cause);
    }

    /** Compose's DelegatableNode.requireView: the stand-in's nodes are not hosted in Android views. */
    public static android.view.View requireView(Object node) {
        throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
    }
}
