/* Stands in for foundation's Arrangement.Vertical under a renamed type name; oj implements it. */
package unnamed;

public interface VerticalArrangement {
}
