/* Stands in for Compose's FontWeight under the renamed name the files use (l SemiBold, m Bold); tu0 holds the code. */
package unnamed;

public class TextColors extends tu0 {
    public static final TextColors l = new TextColors(600);
    public static final TextColors m = new TextColors(700);

    public TextColors(int weight) {
        super(weight);
    }
    public static final TextColors primary = new TextColors(700);
}
