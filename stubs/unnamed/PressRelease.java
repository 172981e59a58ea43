/* Stands in for PressInteraction.Release under a renamed name. */
package unnamed;

public final class PressRelease {
    public final PressEvent press;

    public PressRelease(PressEvent press) {
        this.press = press;
    }
}
