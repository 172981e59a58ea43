/* Stands in for a Compose MeasurePolicy under a renamed type name; LayoutPolicy implements it. */
package unnamed;

public interface MeasurePolicy {
}
