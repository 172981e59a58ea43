/* Stands in for Compose's FloatAnimationSpec under a renamed name (the animation stand-in lands on targets at once, so a spec only holds its parameters). */
package unnamed;

public interface FloatSpec {
}
