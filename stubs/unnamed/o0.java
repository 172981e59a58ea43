/* Stands in for kotlin.collections.AbstractList under its obfuscated name: a read-only list whose size is a(). */
package unnamed;

import java.util.AbstractList;

public abstract class o0 extends AbstractList {
    public o0(int marker) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
