/* Stands in for foundation's LazyLayoutItemProvider under its obfuscated name: a item count, c key, b index of a key, d content type, e the item composable. */
package unnamed;

public interface yc1 {
    int a();

    Object c(int index);

    int b(Object key);

    Object d(int index);

    void e(int index, int changed, x30 composer, Object key);
}
