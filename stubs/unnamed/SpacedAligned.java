/* Stands in for foundation's Arrangement.spacedBy(dp) under a renamed name (new SpacedAligned(dp)); oj holds the value. */
package unnamed;

public class SpacedAligned extends oj {
    public SpacedAligned(float spacing) {
        super(spacing);
    }
}
