/* Stands in for Compose's RectangleShape under a renamed holder (a shape value only; nothing is drawn). */
package unnamed;

public final class DefaultShapes {
    public static final ShapeSpec RECTANGLE = new ShapeSpec() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private DefaultShapes() {
    }
}
