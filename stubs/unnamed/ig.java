/* Stands in for Play services' ClientSettings under its obfuscated name. */
package unnamed;

public class ig {
}
