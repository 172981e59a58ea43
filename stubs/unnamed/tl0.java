/* Stands in for kotlin.collections.EmptyMap under its obfuscated name. */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class tl0 extends AbstractMap implements Serializable {
    public static final tl0 f = new tl0();

    private tl0() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
