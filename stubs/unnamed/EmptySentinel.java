/* Stands in for the type of Compose's Composer.Empty under the name the files use; s30.a is the value. */
package unnamed;

public interface EmptySentinel {
}
