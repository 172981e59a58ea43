/* Stands in for Compose's PaddingValues under the name the files use; ScaffoldPadding is the stand-in's value. */
package unnamed;

public interface PaddingValues {
}
