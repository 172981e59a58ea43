/* Stands in for androidx.compose.foundation.IndicationNodeFactory under the renamed name the files use; BorderStroke implements it. */
package unnamed;

public interface NodeIndication extends IndicationSource {
}
