/* Stands in for Compose's MutableIntState under its obfuscated name; i is setIntValue. */
package unnamed;

public interface w12 extends MutableIntState {
    default void i(int value) {
        setValue(Integer.valueOf(value));
    }
}
