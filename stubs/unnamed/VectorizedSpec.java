/* Stands in for androidx.compose.animation.core.VectorizedFiniteAnimationSpec (renamed). */
package unnamed;

public interface VectorizedSpec extends VectorSpec {
}
