/* Stands in for the hidden platform class android.view.RenderNode (absent from the API jar): a display list holder; nothing is drawn here. */
package android.view;

public final class RenderNode {
    public void discardDisplayList() {
    }
}
