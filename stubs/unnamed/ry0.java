/* Stands in for Play services' ConnectionCallbacks under its obfuscated name. */
package unnamed;

public interface ry0 {
}
