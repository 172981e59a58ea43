/* Stands in for Compose's ImageVector under a renamed name used as a type; x41 implements it. */
package unnamed;

public interface ImageVector extends IconSource {
}
