/* Stands in for a MutableRect a render node maps (renamed); nothing is drawn here. */
package unnamed;

public interface RenderRect {
}
