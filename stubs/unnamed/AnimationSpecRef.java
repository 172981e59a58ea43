/* Stands in for androidx.compose.animation.core.AnimationSpec under a renamed name. */
package unnamed;

public interface AnimationSpecRef {
}
