/* Stands in for foundation's RowMeasurePolicy under its obfuscated name; LayoutPolicy implements it. */
package unnamed;

public interface gg2 {
}
