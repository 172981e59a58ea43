/* Stands in for Compose's FontWeight values under a renamed name (titleWeight SemiBold, messageWeight Medium); tu0 holds the code. */
package unnamed;

public class TextStyleHolder extends tu0 {
    public static final TextStyleHolder titleWeight = new TextStyleHolder(600);
    public static final TextStyleHolder messageWeight = new TextStyleHolder(500);

    public TextStyleHolder(int weight) {
        super(weight);
    }
}
