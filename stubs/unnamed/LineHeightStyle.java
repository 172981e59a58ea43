/* Stands in for Compose's LineHeightStyle. */
package unnamed;

public class LineHeightStyle {
}
