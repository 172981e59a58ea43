/*
 * A single callback class whose kind chooses among three behaviours over five untyped fields. Kind
 * 0 reacts to a boolean, kind 1 routes a DownloadResult to a coroutine job or a consent intent,
 * and kind 2 builds password history list items. Each branch casts the fields in its own order, so
 * arguments built for the wrong kind cause ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.cybedex.privatevault.v2.MainActivity;

import java.util.List;

public final class ConsentHandler implements Function1 {
    public final int kind;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor fixes kind 2 and places credential in fourth, screenState in fifth, and
     * callback and the two states in first through third, matching the casts in the default
     * branch.
     */
    public ConsentHandler(Credential credential, ScreenState screenState, BinaryFunction callback, MutableValue mutableState, MutableValue mutableState2) {
        this.kind = 2;
        this.fourth = credential;
        this.fifth = screenState;
        this.first = callback;
        this.second = mutableState;
        this.third = mutableState2;
    }

    public ConsentHandler(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                BinaryFunction callback = (BinaryFunction) this.first;
                MutableValue mutableState = (MutableValue) this.second;
                MutableValue mutableState2 = (MutableValue) this.third;
                MutableValue mutableState3 = (MutableValue) this.fourth;
                MutableValue mutableState4 = (MutableValue) this.fifth;
                // True clears two text states to empty strings, sets the third to null and sets
                // the fourth to TRUE; false only invokes the callback with FALSE and null.
                if (((Boolean) obj).booleanValue()) {
                    mutableState.setValue("");
                    mutableState2.setValue("");
                    mutableState3.setValue((Object) null);
                    mutableState4.setValue(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE, null);
                }
                return unit;
            case 1:
                ScopeProvider scopeProvider = (ScopeProvider) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                ResultLauncher launcher = (ResultLauncher) this.third;
                BiometricPrompter biometricPrompter = (BiometricPrompter) this.fourth;
                String str = (String) this.fifth;
                DownloadResult downloadResult = (DownloadResult) obj;
                // Three result types are handled. Any other type is reported through
                // ErrorReporter, and invoke then returns null instead of the unit value.
                if (downloadResult instanceof UploadSuccess) {
                    mainActivity.getViewModel().onDriveConnected(((UploadSuccess) downloadResult).email);
                    Launcher.launch(scopeProvider, null, null, new PromptSuccessJob(biometricPrompter, str, null, 3), 3);
                } else if (downloadResult instanceof NeedsConsent) {
                    mainActivity.getViewModel().onConsentRequested();
                    PendingIntent pendingIntent = ((NeedsConsent) downloadResult).pendingIntent;
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    launcher.launch(new SenderRequest(intentSender, null, 0, 0));
                } else if (downloadResult instanceof NoUploadNeeded) {
                    Launcher.launch(scopeProvider, null, null, new PromptResultJob(biometricPrompter, downloadResult, null, 2), 3);
                } else {
                    ErrorReporter.reportUnmatched();
                    return null;
                }
                return unit;
            default:
                Credential credential = (Credential) this.fourth;
                ScreenState screenState = (ScreenState) this.fifth;
                BinaryFunction resultCallback = (BinaryFunction) this.first;
                MutableValue mutableState5 = (MutableValue) this.second;
                MutableValue mutableState6 = (MutableValue) this.third;
                ListScope scope = (ListScope) obj;
                // Each history entry becomes one list item. Keys come from an IndexedLambda over
                // the history, and content comes from PasswordHistoryItem, which receives the same
                // history along with the callbacks and states.
                List passwordHistory = credential.getPasswordHistory();
                VaultQueryFunction queryFunction = new VaultQueryFunction(5);
                int size = passwordHistory.size();
                IndexedLambda keyFactory = new IndexedLambda(11, queryFunction, passwordHistory);
                ListLambda typeFactory = new ListLambda(16, passwordHistory);
                PasswordHistoryItem passwordHistoryItem = new PasswordHistoryItem(passwordHistory, screenState, (cx0) resultCallback, credential, (fr1) mutableState5, (fr1) mutableState6);
                scope.items(size, keyFactory, typeFactory, new ComposableBlock(-632812321, passwordHistoryItem, true));
                return unit;
        }
    }
}
