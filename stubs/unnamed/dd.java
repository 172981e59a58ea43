/*
 * Stands in for the merged singleton objects under their obfuscated name (see TaggedObject). Kind
 * -1 is Compose's Composer.Empty, the value rememberedValue() gives for a slot never written.
 */
package unnamed;

public final class dd extends TaggedObject implements EmptyMarker, EmptySentinel, EmptyValue, ComposerEmpty {
    public dd(int kind) {
        super(kind);
    }
}
