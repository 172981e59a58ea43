/* Stands in for a material3 popup position provider under its obfuscated name: density, a window inset, a recomposition trigger and the callback told the computed offset (nothing is positioned here). */
package unnamed;

public final class rn0 {
    public final if0 density;
    public final int inset;
    public final fr1 trigger;
    public final ax0 onPositionCalculated;

    public rn0(if0 density, int inset, fr1 trigger, ax0 onPositionCalculated) {
        this.density = density;
        this.inset = inset;
        this.trigger = trigger;
        this.onPositionCalculated = onPositionCalculated;
    }
}
