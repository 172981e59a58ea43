/* Stands in for foundation's Box MeasurePolicy under the name the files use; LayoutPolicy implements it. */
package unnamed;

public interface BoxPolicy extends rl1 {
}
