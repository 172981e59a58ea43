/* Stands in for Compose runtime's operation argument reader (OpIterator) under its obfuscated name: f(i) is the i-th object argument. */
package unnamed;

public interface ox {
    Object f(int index);
}
