/* One of MainActivity's merged callback classes (see CapturedLambda): the setup restore dialog's confirm button ("Select .pvault File"): the typed backup password becomes the picked-file handler's password (SwitchTask stage 0 checks it) and the file picker opens. */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class SetupDialogBody extends CapturedLambda {
    public SetupDialogBody(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        MainActivity activity = activity();
        LauncherHandle launcher = (LauncherHandle) arg(1);
        MutableValue password = state(2);
        MutableValue error = state(3);
        MutableValue request = state(4);
        MutableValue visible = state(5);
        SingleArgCallback onPassword = chars -> {
            request.setValue(chars);
            visible.setValue(Boolean.FALSE);
            launcher.launch(new String[] {"*/*"});
            return kotlin.Unit.INSTANCE;
        };
        t61.a(new SwitchTask(null, onPassword, password, error, 0), null, true, null, null, null, null, null, new ActionButtonContent(7), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
