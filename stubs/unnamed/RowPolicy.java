/* Stands in for foundation's RowMeasurePolicy under the name the files use; LayoutPolicy implements it. */
package unnamed;

public interface RowPolicy extends gg2 {
}
