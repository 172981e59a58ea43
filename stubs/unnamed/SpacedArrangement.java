/* Stands in for foundation's Arrangement.spacedBy(dp) under a renamed name; oj holds the value. */
package unnamed;

public class SpacedArrangement extends oj {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
