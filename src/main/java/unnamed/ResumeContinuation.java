/*
 * Continuation frame for tz2.a: t() records the resumed result, sets label's sign bit and calls
 * tz2.a again with itself.
 */
package unnamed;

public final class ResumeContinuation extends o70 {

    public yx2 owner;

    public Object result;

    public int label;

    public ResumeContinuation(n70 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return tz2.a(null, this);
    }
}
