/* Stands in for Compose's TextStyle under the name the files use; s23 implements it. */
package unnamed;

public interface TextStyleSpec {
}
