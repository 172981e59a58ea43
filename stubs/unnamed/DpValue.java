/* Stands in for foundation's Arrangement.spacedBy(dp) under a renamed name (new DpValue(dp)); oj holds the value. */
package unnamed;

public class DpValue extends oj {
    public final float value;

    public DpValue(float spacing) {
        super(spacing);
        this.value = spacing;
    }
}
