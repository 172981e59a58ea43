/* One of MainActivity's merged callback classes (see CapturedLambda): kind 3 stores the export scope and password and opens the create-document picker with the backup file name; kind 4 restores a cloud snapshot with its password ("Downloading cloud snapshot..." to the message host); kind 5 saves the note of the detail route (the result goes to the editor, "Note saved successfully" to the message host) or copies a detail value; kind 6 is the snapshot-password dialog's field. */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CapturedHandlers extends CapturedLambda {
    public CapturedHandlers(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object first, Object second) {
        switch (kind()) {
            case 3:
                state(2).setValue(first);
                state(3).setValue(second);
                activity().getViewModel().beginExport();
                ((LauncherHandle) arg(1)).launch("private_vault_backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pvault");
                return kotlin.Unit.INSTANCE;
            case 4:
                Launcher.launch((ScopeProvider) arg(2), null, null, new MessageNotifyCoroutine((BiometricPrompter) arg(3), null, 1), 3);
                activity().getViewModel().restoreCloudSnapshot(first, (char[]) second, (ValueAction) arg(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                if (first instanceof NoteRecord) {
                    ComposeBranchRenderer onResult = new ComposeBranchRenderer(activity(), (DetailScreen) arg(1), (SuspendFunction2) second,
                            (ScopeProvider) arg(2), (BiometricPrompter) arg(3));
                    activity().getViewModel().saveBackup((NoteRecord) first, (kotlin.jvm.functions.Function2) onResult);
                    return kotlin.Unit.INSTANCE;
                }
                return new VaultActionHandler(activity(), 4).invoke(first, second);
            default:
                MutableValue input = state(1);
                MutableValue error = state(3);
                ComposerImpl composer = (ComposerImpl) first;
                ax0 onChange = value -> {
                    input.setValue(value);
                    error.setValue("");
                    return kotlin.Unit.INSTANCE;
                };
                l02.a(input.getValue(), onChange, androidx.compose.foundation.layout.c.a, true, false, null, new VaultScreenLambda2(24), null, null,
                        null, null, new o22(), null, null, true, 0, 0, null, null, composer, 0, 0, 0);
                String message = (String) error.getValue();
                if (message != null && !message.isEmpty()) {
                    c23.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
