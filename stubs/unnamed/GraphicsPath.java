/* Stands in for Compose's graphics Path. */
package unnamed;

public interface GraphicsPath {
    void addRect(Rect rect);

    void addRoundRect(RoundRect roundRect);

    static void addRect(GraphicsPath path, Rect rect) {
        path.addRect(rect);
    }

    static void addRoundRect(GraphicsPath path, RoundRect roundRect) {
        path.addRoundRect(roundRect);
    }
}
