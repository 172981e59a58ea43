/*
 * Shared stateless instance that calls discardDisplayList on any RenderNode passed in.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeDiscarder {
    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    public final void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
