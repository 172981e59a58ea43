/* Stands in for androidx.compose.foundation.Indication under another renamed name; see BorderStrokeHolder. */
package unnamed;

public interface IndicationSource extends BorderStrokeHolder {
}
