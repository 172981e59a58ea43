/* Stands in for Compose's LocalFocusManager.current (us0): the stand-in has no focus or keyboard, so moving or clearing focus changes nothing. */
package unnamed;

public final class FocusOwner implements us0 {
    public static final FocusOwner INSTANCE = new FocusOwner();

    private FocusOwner() {
    }

    @Override
    public boolean moveFocus(int direction) {
        return false;
    }

    @Override
    public void clearFocus(boolean force) {
    }
}
