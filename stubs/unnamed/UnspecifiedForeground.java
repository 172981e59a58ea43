/* Stands in for Compose's TextForegroundStyle.Unspecified (Color.Unspecified = 16). */
package unnamed;

public final class UnspecifiedForeground extends TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
        super(16L);
    }
}
