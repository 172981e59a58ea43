/* Stands in for a measured text layout (TextLayoutResult / MultiParagraph) under its obfuscated name: a.a() the width, b() the height. The stand-in renderer measures no text: both are zero. */
package unnamed;

public class y9 {
    /** The paragraph part: a() is its width. */
    public static final class Paragraphs {
        public final float width;

        public Paragraphs(float width) {
            this.width = width;
        }

        public float a() {
            return width;
        }
    }

    public final Paragraphs a;
    public final float height;

    public y9(float width, float height) {
        this.a = new Paragraphs(width);
        this.height = height;
    }

    public float b() {
        return height;
    }
}
