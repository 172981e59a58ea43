/* Stands in for ui-text's TextStyle under a renamed type name; s23 implements it. */
package unnamed;

public interface TypeStyle {
}
