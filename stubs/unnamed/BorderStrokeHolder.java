/* Stands in for androidx.compose.foundation.Indication under the renamed name the files use (IndicationSource, NodeIndication extend it). */
package unnamed;

public interface BorderStrokeHolder {
}
