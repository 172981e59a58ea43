/* Stands in for androidx.compose.foundation.layout.PaddingValues under a renamed name (the Scaffold's content padding). */
package unnamed;

public interface InsetPadding {
}
