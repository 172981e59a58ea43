/*
 * Margin layout params with a float weight and an int gravity; gravity starts at -1 and weight at
 * 0 unless XML attributes set them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams
extends ViewGroup.MarginLayoutParams {
    public float weight;
    public int gravity;

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = -1;
        // Weight is read from index 3 and gravity from index 0 of the styleable array. The
        // TypedArray is recycled once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.WEIGHTED_LAYOUT);
        this.weight = typedArray.getFloat(3, 0.0f);
        this.gravity = typedArray.getInt(0, -1);
        typedArray.recycle();
    }

    public WeightedLayoutParams(int n) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the height.
        super(n, -2);
        this.gravity = -1;
        this.weight = 0.0f;
    }

    /**
     * The weight is not copied, even from another WeightedLayoutParams; it stays at its field
     * default of 0.
     */
    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = -1;
    }
}
