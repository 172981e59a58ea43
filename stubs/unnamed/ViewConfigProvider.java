/* Stands in for androidx.compose.ui.platform.ViewConfiguration (renamed): touch and timing values. */
package unnamed;

public interface ViewConfigProvider {
    long doubleTapTimeout();

    long longPressTimeout();

    float maxFlingVelocity();

    float touchSlop();

    float touchSlopScale();

    float flingScale();
}
