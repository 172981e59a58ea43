/* Stands in for Play services' OnConnectionFailedListener under its obfuscated name. */
package unnamed;

public interface sy0 {
}
