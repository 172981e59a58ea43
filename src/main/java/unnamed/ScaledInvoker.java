/*
 * Two-argument function that renders target through owner, using the strength and timestamp
 * captured at construction.
 */
package unnamed;

public final class ScaledInvoker extends FunctionBase implements BinaryFunction {
    public final MutationPolicy owner;
    public final long timestamp;
    public final float strength;
    public final ElementModifier target;

    public ScaledInvoker(MutationPolicy owner, ElementModifier target, float strength, long timestamp, int flags) {
        super(2);
        this.owner = owner;
        this.target = target;
        this.strength = strength;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Render flags come from Bits.updateFlags applied to a fixed value, regardless of the
        // arguments passed in.
        int flags = Bits.updateFlags(3073);
        this.owner.IndicatorLine(this.target, this.strength, this.timestamp, composer, flags);
        return UnitValue.INSTANCE;
    }
}
