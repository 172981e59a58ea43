/* Stands in for an animation's State (renamed): its current value. */
package unnamed;

public interface AnimatedValue extends vt2 {
}
