/* The video player's seek bar change (kind 5): the chosen position goes into the seek state. */
package unnamed;

public final class ProgressLambda implements Function1 {
    public final int kind;
    public final ProgressSource position;
    public final MutableValue seek;

    public ProgressLambda(int kind, ProgressSource position, MutableValue seek) {
        this.kind = kind;
        this.position = position;
        this.seek = seek;
    }

    @Override
    public Object invoke(Object value) {
        seek.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
