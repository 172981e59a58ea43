/*
 * Continuation state for sk1.d: key, value, iterator and index hold locals across suspension. t()
 * stores the resumed result, sets label's sign bit and re-enters sk1.d with itself.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendCallContinuation2 extends o70 {

    public String key;

    public String value;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;

    public final sk1 owner;

    public SuspendCallContinuation2(sk1 owner, o70 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sk1.d(this.owner, null, null, this);
    }
}
