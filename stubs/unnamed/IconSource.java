/* Stands in for ImageVector under the renamed name the files use as a type; the ImageVector class implements it. */
package unnamed;

public interface IconSource {
}
