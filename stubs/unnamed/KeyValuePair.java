/* Stands in for kotlin's persistent-map MapEntry (renamed): a key with its value, handed on to java.util's immutable entry. */
package unnamed;

import java.util.AbstractMap;

public final class KeyValuePair extends AbstractMap.SimpleImmutableEntry {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
