/* Stands in for androidx.compose.ui.Modifier under the name the files use; see ap1. */
package unnamed;

public interface Modifier extends ap1 {
}
