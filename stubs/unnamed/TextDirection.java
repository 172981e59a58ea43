/* Stands in for androidx.compose.ui.text.style.ResolvedTextDirection (renamed). */
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl
}
