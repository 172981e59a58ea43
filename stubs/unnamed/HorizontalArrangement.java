/* Stands in for foundation's Arrangement.Horizontal under a renamed type name; oj implements it. */
package unnamed;

public interface HorizontalArrangement {
}
