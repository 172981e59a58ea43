/*
 * Stands in for androidx.compose.ui.platform.ComposeView: a view that hosts one Composition whose
 * content is set by setContent. The hosting activity is provided to the content as OwnerLocal.KEY.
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
}
