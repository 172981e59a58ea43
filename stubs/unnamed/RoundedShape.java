/* Stands in for foundation's RoundedCornerShape under a renamed type name; zf2 implements it. */
package unnamed;

public interface RoundedShape {
}
