/* Stands in for androidx.compose.ui.text.font.FontFamily.Resolver under its obfuscated name. */
package unnamed;

public interface rt0 {
}
