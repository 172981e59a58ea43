/* The reveal button's icon of a password-history row: the same small eye icon as ScreenLambda's case 24 ("Hide password" / "Reveal password"). */
package unnamed;

public final class PasswordRevealLambda implements cx0 {
    public final boolean shown;

    public PasswordRevealLambda(boolean shown) {
        this.shown = shown;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return new ScreenLambda(new SnapshotMutableState(shown), 24).g(composer, changed);
    }
}
