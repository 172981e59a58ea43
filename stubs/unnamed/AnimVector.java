/* Stands in for androidx.compose.animation.core.AnimationVector (renamed). */
package unnamed;

public abstract class AnimVector {
}
