/* Stands in for androidx.compose.ui.window.PopupProperties under its obfuscated name: flags and whether it dismisses on back. */
package unnamed;

public final class a72 {
    public final int flags;
    public final boolean dismissOnBackPress;

    public a72(int flags, boolean dismissOnBackPress) {
        this.flags = flags;
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
