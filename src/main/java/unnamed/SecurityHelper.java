/* The automatic-backup "change password" button (kind 0): clears the two password fields and the error, and opens the password dialog (as ConsentHandler kind 0 does when automatic backup is switched on). */
package unnamed;

public final class SecurityHelper implements ValueProvider {
    public final MutableValue password;
    public final MutableValue confirm;
    public final MutableValue error;
    public final MutableValue dialogShown;
    public final int kind;

    public SecurityHelper(MutableValue password, MutableValue confirm, MutableValue error, MutableValue dialogShown, int kind) {
        this.password = password;
        this.confirm = confirm;
        this.error = error;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        password.setValue("");
        confirm.setValue("");
        error.setValue(null);
        dialogShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
