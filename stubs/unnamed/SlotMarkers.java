/* Stands in for Compose's Composer.Companion under the name the files use: Composer.Empty. */
package unnamed;

public final class SlotMarkers {
    public static final dd a = s30.a;

    private SlotMarkers() {
    }
}
