/* Stands in for foundation's Arrangement.spacedBy(dp) under a renamed name; oj holds the code. */
package unnamed;

public class Spacing extends oj {
    public Spacing(float spacing) {
        super(spacing);
    }
}
