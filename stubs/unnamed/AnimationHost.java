/* Stands in for the fragment special-effects animation info (renamed) an AnimationEndListener is built for. */
package unnamed;

public interface AnimationHost {
}
