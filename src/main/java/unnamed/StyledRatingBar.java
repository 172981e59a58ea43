/*
 * A rating bar built with the ratingBarStyle theme attribute that sizes its width to its star
 * tiles. After the default measure pass, it recomputes only the width from the helper's cached
 * bitmap and keeps the measured height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.cybedex.privatevault.v2.R;

public final class StyledRatingBar extends RatingBar {

    public final LockTracker helper;

    public StyledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        TintHelper.apply(this, getContext());
        helper = new LockTracker(1, this);
        helper.init(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the tile bitmap repeated once per star
        Bitmap sampleTile = (Bitmap) helper.bitmap;
        // When no bitmap is cached yet, the width from super.onMeasure stands. Example: a 16 px
        // tile and 5 stars request 80 px, which resolveSizeAndState caps under an AT_MOST spec or
        // replaces under an EXACTLY spec.
        if (sampleTile != null)
            setMeasuredDimension(resolveSizeAndState(sampleTile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
    }

}
