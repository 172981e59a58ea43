/* Stands in for Room's InvalidationTracker flow helper bound to its database. */
package unnamed;

public final class LockTracker {
    public final Object database;

    public LockTracker(Object database) {
        this.database = database;
    }

    /** AppCompat's progress bar helper (the same renamed name): the sample tile of a tiled progress drawable. */
    public Object bitmap;

    public LockTracker(int kind, Object view) {
        this.database = view;
    }

    public void init(android.util.AttributeSet attrs, int defStyleAttr) {
        android.graphics.drawable.Drawable drawable = ((android.widget.ProgressBar) database).getProgressDrawable();
        if (drawable instanceof android.graphics.drawable.LayerDrawable) {
            android.graphics.drawable.LayerDrawable layers = (android.graphics.drawable.LayerDrawable) drawable;
            drawable = layers.getNumberOfLayers() > 0 ? layers.getDrawable(0) : null;
        }
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
    }
}
