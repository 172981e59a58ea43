/* Stands in for an unidentified library interface (renamed): a measure scope (IntrinsicMeasureScope / Density) that ItemLister extends. */
package unnamed;

public interface MeasureContext {
}
