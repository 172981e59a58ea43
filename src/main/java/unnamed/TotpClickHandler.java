/* A list card's tap or long-press handler; ItemClickHandler holds the code (one R8-merged class under several names). */
package unnamed;

public final class TotpClickHandler extends ItemClickHandler {
    public TotpClickHandler(boolean selecting, Object first, Object item, Object second, int kind) {
        super(selecting, first, item, second, kind);
    }
}
