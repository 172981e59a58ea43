/* Stands in for material3's tokens holder read for its elevation level under a renamed name. */
package unnamed;

public final class LineTokens {
    private LineTokens() {
    }

    public static final int LEVEL = 0;
}
