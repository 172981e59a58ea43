/* Stands in for material3's ripple node factory whose color comes from a state (ColorProducer); see BorderStroke. */
package unnamed;

public class StatefulBorderStroke extends BorderStroke {
    public final Object colorState;

    public StatefulBorderStroke(boolean bounded, float radius, Object colorState) {
        super(bounded, radius, 0L);
        this.colorState = colorState;
    }
}
