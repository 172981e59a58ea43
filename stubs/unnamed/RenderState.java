/* Stands in for the render node state (RenderNodeApi29 update) (renamed); nothing is drawn here. */
package unnamed;

public interface RenderState {
}
