/* Stands in for androidx.compose.animation.core.AnimationSpec (renamed): vectorize with a converter. */
package unnamed;

public interface SpecFactory {
    VectorizedSpec vectorize(TwoWayMapping converter);
}
