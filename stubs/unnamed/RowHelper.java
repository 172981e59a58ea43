/* Stands in for a row measure policy under a renamed type name; LayoutPolicy implements it. */
package unnamed;

public interface RowHelper {
}
