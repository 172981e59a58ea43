/* Stands in for Compose's text cursor defaults under a renamed holder: the cursor is 2 dp wide. */
package unnamed;

public final class CursorDefaults {
    private CursorDefaults() {
    }

    public static final float THICKNESS = 2f;
}
