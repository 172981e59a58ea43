/* Stands in for a Compose Shape (a text field's container shape) under a renamed name. */
package unnamed;

public interface OutlineShape extends Brush {
}
