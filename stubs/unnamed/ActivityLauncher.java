/*
 * Stands in for androidx.activity.result.ActivityResultLauncher: launch builds the contract's intent and
 * starts it for a result through the BaseActivity; the result is parsed by the contract and handed to
 * the callback (ActivityResultRegistry's round trip).
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncher implements ChannelHandle, LauncherHandle, ResultLauncher, FileImporter, DocumentLauncher {
    public final BaseActivity activity;
    public final LauncherContract contract;
    public Function1 callback;
    public final int requestCode;

    public ActivityLauncher(BaseActivity activity, LauncherContract contract, Function1 callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void launch(Object input) {
        Intent intent = input instanceof Intent && !(contract instanceof Producer) ? (Intent) input : contract.createIntent(activity, input);
        activity.launchForResult(this, intent);
    }

    @Override
    public void importFile(Object input) {
        launch(input);
    }

    public void deliver(int resultCode, Intent data) {
        callback.invoke(contract.parseResult(resultCode, data));
    }
}
