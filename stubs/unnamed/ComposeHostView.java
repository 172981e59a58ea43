/*
 * Stands in for androidx.compose.ui.platform.ComposeView: a view that hosts one Composition whose
 * content is set by setContent. The hosting activity is provided to the content as OwnerLocal.KEY, its configuration as LocalConfiguration.
 * The composed node tree is Composition.root (read by the driver); nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public class ComposeHostView extends FrameLayout {
    public final Composition composition = new Composition();
    public Object parentCompositionContext;

    public ComposeHostView(Context context) {
        super(context);
        composition.provide(OwnerLocal.KEY, context);
        composition.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public final void setContent(Function2 content) {
        composition.setContent(content);
    }

    public final LayoutNode getRootNode() {
        return composition.root;
    }

    public final void disposeComposition() {
        composition.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final android.view.View getView() {
        return this;
    }

    /** The view tree owners (lifecycle, saved state) are there once the view exists here, so the callback runs at once. */
    public final void setOnViewTreeOwnersAvailable(kotlin.jvm.functions.Function1 callback) {
        callback.invoke(this);
    }
}
