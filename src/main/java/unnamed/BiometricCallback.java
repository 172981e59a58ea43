/*
 * The biometric unlock prompt's outcome: on success the vault is opened with the authenticated
 * cipher (VaultUnlockCoroutine2 case 5); a failed attempt shows MessageNotifyCoroutine's message 5;
 * an error other than a cancel is shown as the platform gives it.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class BiometricCallback extends BiometricAuthCallback {
    public final ScopeProvider scope;
    public final MainActivity activity;
    public final long requestId;
    public final BiometricPrompter prompter;

    public BiometricCallback(ScopeProvider scope, MainActivity activity, long requestId, BiometricPrompter prompter) {
        this.scope = scope;
        this.activity = activity;
        this.requestId = requestId;
        this.prompter = prompter;
    }

    /** Canceled (5), user canceled (10) and the negative button (13) are the user's choice, not an error. */
    static boolean isCancel(int errorCode) {
        return errorCode == 5 || errorCode == 10 || errorCode == 13;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricAuthResult result) {
        CipherCryptoObject crypto = result.getCryptoObject();
        javax.crypto.Cipher cipher = crypto != null ? crypto.getCipher() : null;
        BinaryFunction report = (ok, message) -> {
            if (!Boolean.TRUE.equals(ok) && message != null && prompter != null) {
                prompter.show(message.toString());
            }
            return kotlin.Unit.INSTANCE;
        };
        CoroutineSupport.launch(scope, null, null, new VaultUnlockCoroutine2(5, requestId, null, report, activity.vaultViewModel(), cipher), 3);
    }

    @Override
    public void onAuthenticationFailed() {
        CoroutineSupport.launch(scope, null, null, new MessageNotifyCoroutine(prompter, null, 5), 3);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!isCancel(errorCode) && errString != null && prompter != null) {
            prompter.show(errString.toString());
        }
    }
}
