/* Stands in for Compose's FloatState under a renamed type name: value() is its float value. */
package unnamed;

public interface ProgressSource {
    float value();
}
