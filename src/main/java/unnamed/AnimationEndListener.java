/*
 * Animation listener that acts only on end. When an animation ends, it posts a DelayedAction
 * carrying the container and callback to the container's message queue. The start and repeat
 * events only null-check their argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Callback callback;
    public final ViewGroup container;

    public AnimationEndListener(AnimationHost animationHost, ViewGroup viewGroup, Callback callback2) {
        this.container = viewGroup;
        this.callback = callback2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        animation.getClass();
        View view = this.container;
        // Posting defers the callback until after this listener returns, instead of running it
        // inside the end event.
        view.post(new DelayedAction(14, view, this.callback));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        animation.getClass();
    }
}
