/* Stands in for Compose's FontWeight under a renamed name (bold, semiBold, medium); tu0 holds the code. */
package unnamed;

public class TextWeight extends tu0 {
    public static final TextWeight bold = new TextWeight(700);
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight medium = new TextWeight(500);

    public TextWeight(int weight) {
        super(weight);
    }
}
