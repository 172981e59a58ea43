/*
 * Stands in for foundation's Modifier.indication composed body (kind 1): it would remember the
 * indication's instance for the interaction source and draw it; nothing is drawn here.
 */
package unnamed;

public final class IndicationLambda extends Lambda implements Function3 {
    public final int kind;
    public final BorderStrokeHolder indication;
    public final Indication interactionSource;

    public IndicationLambda(int kind, BorderStrokeHolder indication, Indication interactionSource) {
        super(3);
        this.kind = kind;
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return xo1.a;
    }
}
