/* Stands in for foundation's LazyLayoutKeyIndexMap under its obfuscated name: h the key at an index, b the index of a key. */
package unnamed;

public abstract class f6 {
    public abstract Object h(int index);

    public abstract int b(Object key);
}
