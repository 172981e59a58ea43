/* Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b is LocalContext, the hosting activity (OwnerLocal.KEY). */
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final unnamed.CompositionLocal b = unnamed.OwnerLocal.KEY;

    /** LocalConfiguration: the hosting view's resources configuration (provided by ComposeHostView). */
    public static final unnamed.CompositionLocal a = new unnamed.CompositionLocal(() -> new android.content.res.Configuration());

    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalView: the hosting view (none is provided by the stand-in composition, so null). */
    public static final unnamed.CompositionLocal f = new unnamed.CompositionLocal(() -> null);
}
