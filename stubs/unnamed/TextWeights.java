/* Stands in for FontWeight.Companion's constants under a renamed holder: m bold (700), j normal (400). */
package unnamed;

public final class TextWeights {
    public static final tu0 m = new tu0(700);
    public static final tu0 j = tu0.j;

    private TextWeights() {
    }
}
