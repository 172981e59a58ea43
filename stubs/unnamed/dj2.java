/* Stands in for androidx.compose.ui.graphics.Shape under another obfuscated name. */
package unnamed;

public interface dj2 {
}
