/* Stands in for Compose's AnimationSpec under a renamed name (the spec an Animatable animates with; the animation stand-in lands on the target at once, so a spec holds nothing). */
package unnamed;

public interface CoroutineScopeHolder {
}
