/*
 * MainActivity's merged no-argument actions. Kind 21 is the view-model factory producer; kind 15 and
 * the screens' close actions go back one route; kind 10 and 14 refresh the vault status; kind 11
 * clears the selection; kinds 18 (Home's note quick action) and 19 (the notes tab's +) open the note editor
 * on a new note.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;
import com.cybedex.privatevault.v2.PrivateVaultApplication;

public final class ActivityActions extends CapturedLambda {
    public ActivityActions(Object... captured) {
        super(captured);
    }

    @Override
    protected Object run() {
        MainActivity activity = activity();
        switch (kind()) {
            case 21: {
                PrivateVaultApplication application = (PrivateVaultApplication) activity.getApplication();
                return new InitializerViewModelFactory((kotlin.jvm.functions.Function0) () -> VaultViewModel.fromApplication(application));
            }
            case 0: case 1: case 2: case 3: case 5: case 7: case 9: case 13: case 15: case 16: case 17: case 20: case 26: case 28:
                activity.getViewModel().navigateBack();
                break;
            case 10: case 14:
                activity.getViewModel().refreshStatus();
                break;
            case 11:
                activity.getViewModel().clearSelection();
                break;
            case 4: {
                // The Transfer route's Cancel Export and Close: stop a running export, drop a staged restore.
                CancellableJob export = activity.getViewModel().backupJob;
                if (export != null) {
                    export.cancel();
                }
                activity.getViewModel().cancelRestore();
                break;
            }
            case 18: case 19:
                activity.getViewModel().navigateTo(new DetailScreen("", NoteRecordKt.newNote()));
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
