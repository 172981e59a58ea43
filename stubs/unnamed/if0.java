/* Stands in for androidx.compose.ui.unit.Density under its obfuscated name. */
package unnamed;

public interface if0 {
    default float getDensity() {
        return 1f;
    }

    default float getFontScale() {
        return 1f;
    }
}
