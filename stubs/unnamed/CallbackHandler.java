/* Stands in for a bring-into-view handler (renamed) a CallbackRegistry applies bounds to. */
package unnamed;

public interface CallbackHandler {
    void applyBounds(RectBounds bounds);
}
