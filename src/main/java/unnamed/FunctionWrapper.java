/*
 * Adapts a one-argument callback: kind picks which payload type is read and which value goes to
 * target, and every branch returns the j83.a unit.
 */
package unnamed;

public final class FunctionWrapper implements ax0 {
    public final int kind;

    public final ix0 target;

    public final Timestamped payload;

    public FunctionWrapper(ix0 function, Timestamped timestamped, int i) {
        this.kind = i;
        this.target = function;
        this.payload = timestamped;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = j83.a;
        Timestamped timestamped = this.payload;
        ix0 function = this.target;
        switch (this.kind) {
            // Kinds 0 and 1 use the Boolean argument only for its null check and pass the
            // payload's id instead; a payload of the wrong type throws ClassCastException.
            case 0:
                ((Boolean) obj).getClass();
                ((ax0) function).l(((DocumentRecord) timestamped).id);
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                ((ax0) function).l(((CardItem) timestamped).id);
                return unit;
            // Any other kind forwards the ValueHolder (note) id and the incoming string to the
            // two-argument g.
            default:
                String str = (String) obj;
                str.getClass();
                ((cx0) function).g(((ValueHolder) timestamped).getId(), str);
                return unit;
        }
    }
}
