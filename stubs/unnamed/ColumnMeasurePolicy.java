/* Stands in for foundation's ColumnMeasurePolicy under the name the files use; LayoutPolicy implements it. */
package unnamed;

public interface ColumnMeasurePolicy extends e10 {
}
