/* Stands in for a Canvas a render node draws on (renamed); nothing is drawn here. */
package unnamed;

public interface DrawSurface {
}
