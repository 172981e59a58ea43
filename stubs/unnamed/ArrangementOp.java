/* Stands in for a fixed foundation Arrangement under another renamed name; see Arrangement. */
package unnamed;

public class ArrangementOp extends Arrangement {
    public ArrangementOp(int kind) {
        super(kind);
    }
}
