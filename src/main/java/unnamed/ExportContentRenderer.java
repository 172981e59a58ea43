/* The update download card (kind 4): the download progress with the bytes so far and in total, and "Cancel" (ActionButtonContent 9) running the dismiss action. */
package unnamed;

public final class ExportContentRenderer implements dx0 {
    public final int kind;
    public final LoadingState loading;
    public final ValueProvider onCancel;

    public ExportContentRenderer(int kind, LoadingState loading, ValueProvider onCancel) {
        this.kind = kind;
        this.loading = loading;
        this.onCancel = onCancel;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        float fraction = loading.totalBytes > 0 ? (float) loading.downloadedBytes / loading.totalBytes : 0f;
        m92.c((kotlin.jvm.functions.Function0<Object>) () -> fraction, null, Dimension.UNSPECIFIED, Dimension.UNSPECIFIED, 0, 0f, null, composer, 0, 0);
        UiNodes.text(composer, DispatcherFactory.formatSize(loading.downloadedBytes) + " / " + DispatcherFactory.formatSize(loading.totalBytes), null);
        t61.g(onCancel, null, true, null, null, null, null, new ActionButtonContent(9), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
