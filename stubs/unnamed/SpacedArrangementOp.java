/* Stands in for foundation's Arrangement.SpaceBetween under a renamed name; see oj. */
package unnamed;

public class SpacedArrangementOp extends oj {
    public SpacedArrangementOp() {
        super("SpaceBetween", 0f);
    }
}
