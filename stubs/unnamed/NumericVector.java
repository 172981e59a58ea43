/* Stands in for androidx.compose.animation.core.AnimationVector under another renamed name; see AnimVector. */
package unnamed;

public abstract class NumericVector extends AnimVector {
}
