/* Stands in for PressInteraction.Release under a renamed name. */
package unnamed;

public final class PressRelease implements NearestTimestamp {
    public final PressEvent press;

    public PressRelease(PressEvent press) {
        this.press = press;
    }
}
