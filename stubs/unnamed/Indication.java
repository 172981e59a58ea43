/* Stands in for androidx.compose.foundation.interaction.InteractionSource under the renamed name the files use. */
package unnamed;

public interface Indication {
}
