/* Stands in for foundation's PaddingValues under another renamed name (a scaffold body's receiver); PaddingValuesImpl and ScaffoldPadding implement it. */
package unnamed;

public interface PaddingSpec extends PaddingValues {
}
