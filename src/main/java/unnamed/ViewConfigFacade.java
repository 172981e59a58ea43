/*
 * Adapts an Android ViewConfiguration to ViewConfigProvider. Both timeouts come from static
 * platform methods, while velocity and slop come from the scaled, per-instance values of the
 * wrapped configuration.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigFacade implements ViewConfigProvider {
    public final ViewConfiguration viewConfiguration;

    @Override // unnamed.ViewConfigProvider
    public final long doubleTapTimeout() {
        // This is a static call, so it ignores the wrapped instance; the int timeout is widened to
        // long.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override // unnamed.ViewConfigProvider
    public final long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    public ViewConfigFacade(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override // unnamed.ViewConfigProvider
    public final float maxFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override // unnamed.ViewConfigProvider
    public final float touchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override // unnamed.ViewConfigProvider
    public final float touchSlopScale() {
        // Below API 34 the configuration is not queried and a fixed 2.0 is returned.
        if (Build.VERSION.SDK_INT >= 34) {
            return ViewConfigCompat.INSTANCE.getTouchSlopScale(this.viewConfiguration);
        }
        return 2.0f;
    }

    @Override // unnamed.ViewConfigProvider
    public final float flingScale() {
        // Below API 34 a fixed 16.0 is returned instead of the platform fling scale.
        if (Build.VERSION.SDK_INT >= 34) {
            return ViewConfigCompat.INSTANCE.getFlingScale(this.viewConfiguration);
        }
        return 16.0f;
    }
}
