/* Stands in for androidx.compose.animation.core.TwoWayConverter (renamed): a value to a vector and back. */
package unnamed;

public class TwoWayMapping {
    public final kotlin.jvm.functions.Function1 toVector;
    public final kotlin.jvm.functions.Function1 fromVector;

    public TwoWayMapping(kotlin.jvm.functions.Function1 toVector, kotlin.jvm.functions.Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
