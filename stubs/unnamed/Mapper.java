/* Stands in for an unidentified one-argument mapping interface (renamed) under its two method names; apply and toStateObject are the same operation. */
package unnamed;

public interface Mapper {
    default Object apply(Object value) {
        return toStateObject(value);
    }

    default Object toStateObject(Object value) {
        return apply(value);
    }
}
