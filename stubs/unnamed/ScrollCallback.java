/* Stands in for the scroll state's delta callback under a renamed name. */
package unnamed;

public interface ScrollCallback {
}
