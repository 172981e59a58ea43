/* Stands in for kotlin.collections.SetsKt.build (buildSet's finishing step). */
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static SetBuilder buildSet(SetBuilder builder) {
        builder.isReadOnly = true;
        return builder;
    }
}
