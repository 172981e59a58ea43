/* Stands in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec (renamed). */
package unnamed;

public interface TimedVectorSpec extends VectorizedSpec {
    int getDelayMillis();

    int getDurationMillis();
}
