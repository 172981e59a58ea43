/* Stands in for androidx.compose.ui.text.font.PlatformResolveInterceptor under the renamed name the files use. */
package unnamed;

public interface FontInterceptor {
}
