/* Stands in for foundation's RowMeasurePolicy under the name the files use; LayoutPolicy implements it. */
package unnamed;

public interface RowMeasurePolicy extends gg2 {
}
