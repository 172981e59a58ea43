/* Stands in for androidx.compose.ui.graphics.vector.PathNode under its obfuscated name: flags 1 curve, 2 quad. */
package unnamed;

public abstract class o32 {
    public final int flags;

    public o32(int flags) {
        this.flags = flags;
    }
}
