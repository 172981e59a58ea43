package unnamed;

/** The app's visibility toggle composable object (content(visible, modifier, composer, changed)); its body is not in the first commit, so it emits nothing. */
public final class VisibilityToggle {
    public static final VisibilityToggle INSTANCE = new VisibilityToggle();

    private VisibilityToggle() {
    }

    public void content(Boolean visible, Object modifier, Object composer, int changed) {
    }
}
