/* Stands in for foundation's Arrangement values (spacedBy(dp) through new oj(dp), and the fixed ones of qj) under one class; the other arrangement names are subclasses or interfaces. */
package unnamed;

public class oj implements lj, mj, VerticalArrangement, HorizontalArrangement {
    public final String kind;
    public final float spacing;

    public oj(float spacing) {
        this("SpacedBy", spacing);
    }

    public oj(String kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }
}
