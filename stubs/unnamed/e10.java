/* Stands in for foundation's ColumnMeasurePolicy under its obfuscated name; LayoutPolicy implements it. */
package unnamed;

public interface e10 {
}
