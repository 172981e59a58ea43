/*
 * Thin subclass of ArityBase that only forwards its integer argument.
 */
package unnamed;

public final class SlotState extends ArityBase {
    public SlotState(int i) {
        super(i);
    }
}
