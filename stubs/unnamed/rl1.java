/* Stands in for foundation's Box MeasurePolicy under its obfuscated name; LayoutPolicy implements it. */
package unnamed;

public interface rl1 {
}
