/* Stands in for the data-class hashCode helper over a string R8 merged under one renamed holder. */
package unnamed;

public final class StringHash {
    private StringHash() {
    }

    public static int combine(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
