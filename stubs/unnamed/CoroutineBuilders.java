/* Stands in for kotlinx.coroutines' builders (runBlocking) and other merged helpers. */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, CoroutineSupport.block2(block));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** kotlinx.coroutines.withContext(context, block) in continuation-passing form. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineSupport.withContext(context, block, continuation);
    }

    public static BackupConfig launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return CoroutineSupport.launch(scope, context, start, block, mask);
    }

    /** rememberComposableLambda. */
    public static ComposableBlock N(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /** A clickable surface around a (composer, changed) content. */
    public static void a(Object content, Object onClick, Object composer, int changed) {
        UiNodes.button(composer, onClick, null, true, content, false);
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return x63.N(key, block, composer);
    }

    /** Opens a web link in the browser as the app's own link action does (ActionHandler case 7): VIEW intent in a new task, a toast when no app can open it. */
    public static void openUrl(android.content.Context context, String url) {
        try {
            android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "No browser app available to open this link.", 0).show();
        }
    }

    /** Icons.Filled.Search */
    public static x41 searchIcon() {
        return MaterialIcons.get("Filled.Search");
    }

    /** Icons.Filled.Clear */
    public static x41 clearIcon() {
        return MaterialIcons.get("Filled.Clear");
    }

    /** compose colorspace Illuminant.D50 and its XYZ (the profile connection space's white). */
    public static final WhitePoint referenceWhitePoint = new WhitePoint(0.34567f, 0.35850f);
    public static final float[] referenceWhiteXyz = {0.964212f, 1.0f, 0.825188f};

    /** LazyColumn under this holder's name; x63.h holds the code. */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                                  boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        x63.h(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** The app's ValidationRow composable (label, value, two actions); only its restart lambda is in the first commit, so it emits nothing. */
    public static void ValidationRow(String label, String value, Object firstAction, Object secondAction, Object composer, int changed) {
    }

    /** intercepted(): the stand-in's frames are dispatched by their own context (ContinuationImpl), so no kotlinx DispatchedContinuation is ever found. */
    public static ContinuationBase intercepted(Object continuation) {
        return continuation instanceof ContinuationBase ? (ContinuationBase) continuation : null;
    }

    public static ComposableBlock rememberLambda(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, userScrollEnabled, content, composer, changed, defaults) */
    public static void observe(Object modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment,
                               boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** The app's ComposableSingletons label of ComposeBranchRenderer's first form button: "OK" (ActionButtonContent 13). */
    public static final Object buttonContent = new AppSingleton("ActionButtonContent", 13);

    public static ComposableBlock rememberComposableLambda(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /** The app's ComposableSingletons contents of the cloud backup list: the refresh icon (BackupScreenContent 20 "Refresh backups") and the "Retry" label (BackupContent 15). */
    public static final Object DefaultEffect = new AppSingleton("BackupScreenContent", 20);
    public static final Object DefaultContent = new AppSingleton("BackupContent", 15);
}
