/*
 * Animator listener that, on every frame, builds a window-insets value between a start and an end
 * and applies it to the view. The raw animated fraction is stored in the shared animation state,
 * which gives back an interpolated fraction. Each inset type is copied from the start insets;
 * types in typeMask are moved toward the end insets by the fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHolder animationState;
    public final RootInsets endInsets;
    public final RootInsets startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationHolder animationHolder, RootInsets rootInsets, RootInsets rootInsets2, int i, View view) {
        this.animationState = animationHolder;
        this.startInsets = rootInsets;
        this.endInsets = rootInsets2;
        this.typeMask = i;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        AnimationHolder animationHolder = this.animationState;
        animationHolder.state.setFraction(animatedFraction);
        float interpolatedFraction = animationHolder.state.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationUtils.interpolator;
        int i = Build.VERSION.SDK_INT;
        // The builder class is picked by API level, and each one starts from startInsets.
        InsetsBuilder insetsBuilder = i >= 36 ? new InsetsBuilder36(this.startInsets) : i >= 35 ? new InsetsBuilder35(this.startInsets) : i >= 34 ? new InsetsBuilder34(this.startInsets) : i >= 31 ? new InsetsBuilder31(this.startInsets) : i >= 30 ? new InsetsBuilder30(this.startInsets) : i >= 29 ? new InsetsBuilder29(this.startInsets) : new InsetsBuilderLegacy(this.startInsets);
        // i2 walks single bits 1, 2, 4 … 512, which is ten inset types.
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            int i3 = i2 & this.typeMask;
            RootInsets rootInsets = this.startInsets;
            if (i3 == 0) {
                insetsBuilder.setInsets(i2, rootInsets.impl.getInsetsFor(i2));
            } else {
                InsetsCompat insetsFor = rootInsets.impl.getInsetsFor(i2);
                InsetsCompat insetsFor2 = this.endInsets.impl.getInsetsFor(i2);
                // The amount passed per side is (start − end) × (1 − fraction), truncated after
                // adding 0.5. Example: top going from 100 to 0 at fraction 0.25 gives (int)(75 +
                // 0.5) = 75, and at fraction 1 it gives 0. Negative differences are truncated
                // toward zero.
                insetsBuilder.setInsets(i2, RootInsets.insetBy(insetsFor, (int) (((float) (insetsFor.left - insetsFor2.left)) * (1.0f - interpolatedFraction) + 0.5), (int) (((float) (insetsFor.top - insetsFor2.top)) * (1.0f - interpolatedFraction) + 0.5), (int) (((float) (insetsFor.right - insetsFor2.right)) * (1.0f - interpolatedFraction) + 0.5), (int) (((float) (insetsFor.bottom - insetsFor2.bottom)) * (1.0f - interpolatedFraction) + 0.5)));
            }
        }
        RootInsets build = insetsBuilder.build();
        Collections.singletonList(animationHolder);
        InsetsAnimationUtils.apply(this.view, build);
    }
}
