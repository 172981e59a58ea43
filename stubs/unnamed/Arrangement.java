/* Stands in for a fixed foundation Arrangement chosen by an R8-merged kind (2 Start, 3 Center, 5 Top, 6 Bottom); see oj. */
package unnamed;

public class Arrangement extends oj {
    public Arrangement(int kind) {
        super(kind == 2 ? "Start" : kind == 3 ? "Center" : kind == 5 ? "Top" : kind == 6 ? "Bottom" : "Arrangement" + kind, 0f);
    }
}
