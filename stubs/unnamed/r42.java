/* Stands in for androidx.compose.ui.layout.Placeable under its obfuscated name: its measured size (width, height). */
package unnamed;

public class r42 {
    public int width;
    public int height;

    public r42() {
    }

    public r42(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
