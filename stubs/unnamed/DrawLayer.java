/* Stands in for the Path clip a render node draws with (renamed); nothing is drawn here. */
package unnamed;

public interface DrawLayer {
}
