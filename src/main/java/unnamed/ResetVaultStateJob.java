/*
 * Wipes the in-memory vault session when the shared UI state says the vault is initialized but not
 * unlocked: it resets the session flags, blanks the text fields, zeroes the password character
 * arrays and drops the key references. The constructor captures fifteen MutableValue holders.
 * create copies those same holders into a fresh instance bound to a new Continuation. invoke goes
 * through create and then invokeSuspend, so each run is its own object but writes into the shared
 * holders. invokeSuspend does all its work in one pass and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.cybedex.privatevault.v2.MainActivity;

import java.util.Arrays;

public final class ResetVaultStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableValue vaultState;
    public final MutableValue isUnlocked;
    public final MutableValue isBiometric;
    public final MutableValue isLoggingIn;
    public final MutableValue hasRecovery;
    public final MutableValue masterPassword;
    public final MutableValue vaultPassword;
    public final MutableValue confirmPassword;
    public final MutableValue passwordHint;
    public final MutableValue recoveryAnswer;
    /**
     * Holds a char array that is overwritten in place before the reference is cleared.
     */
    public final MutableValue masterPasswordChars;
    public final MutableValue vaultPasswordChars;
    public final MutableValue keyBytes;
    public final MutableValue cipherKey;
    public final MutableValue lastError;

    public ResetVaultStateJob(final MutableValue vaultState, final MutableValue isUnlocked, final MutableValue isBiometric, final MutableValue isLoggingIn, final MutableValue hasRecovery, final MutableValue masterPassword, final MutableValue vaultPassword, final MutableValue confirmPassword, final MutableValue passwordHint, final MutableValue recoveryAnswer, final MutableValue masterPasswordChars, final MutableValue vaultPasswordChars, final MutableValue keyBytes, final MutableValue cipherKey, final MutableValue lastError, final Continuation continuation) {
        super(2, continuation);
        this.vaultState = vaultState;
        this.isUnlocked = isUnlocked;
        this.isBiometric = isBiometric;
        this.isLoggingIn = isLoggingIn;
        this.hasRecovery = hasRecovery;
        this.masterPassword = masterPassword;
        this.vaultPassword = vaultPassword;
        this.confirmPassword = confirmPassword;
        this.passwordHint = passwordHint;
        this.recoveryAnswer = recoveryAnswer;
        this.masterPasswordChars = masterPasswordChars;
        this.vaultPasswordChars = vaultPasswordChars;
        this.keyBytes = keyBytes;
        this.cipherKey = cipherKey;
        this.lastError = lastError;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        // The scope argument is handed to create, which ignores it; only the continuation matters
        // for the new instance.
        return ((ResetVaultStateJob) this.create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        final MutableValue cipherKey = this.cipherKey;
        final MutableValue lastError = this.lastError;
        // The holders are passed by reference, so every instance made here resets the same state
        // objects.
        return new ResetVaultStateJob(this.vaultState, this.isUnlocked, this.isBiometric, this.isLoggingIn, this.hasRecovery, this.masterPassword, this.vaultPassword, this.confirmPassword, this.passwordHint, this.recoveryAnswer, this.masterPasswordChars, this.vaultPasswordChars, this.keyBytes, cipherKey, lastError, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwOnFailure(o);
        final int zero = MainActivity.ZERO;
        final ReadableValue vaultState = this.vaultState;
        // Both conditions must hold: for example, isUnlocked=false with isVaultInitialized=true
        // runs the reset, while an unlocked vault or one that was never initialized leaves every
        // holder untouched.
        if (!((VaultUiState)vaultState.getValue()).isUnlocked && ((VaultUiState)vaultState.getValue()).isVaultInitialized) {
            // One false value is shared by all four session flags.
            final Boolean value = false;
            this.isUnlocked.setValue(value);
            this.isBiometric.setValue(value);
            this.isLoggingIn.setValue(value);
            this.hasRecovery.setValue(value);
            this.masterPassword.setValue("");
            this.vaultPassword.setValue("");
            this.confirmPassword.setValue("");
            this.passwordHint.setValue("");
            this.recoveryAnswer.setValue("");
            final MutableValue masterPasswordChars = this.masterPasswordChars;
            // The array may be absent, hence the null check; if present, every slot is set to the
            // null character so the password text does not remain in that array.
            final char[] array = (char[])masterPasswordChars.getValue();
            if (array != null) {
                Arrays.fill(array, 0, array.length, '\0');
            }
            final MutableValue vaultPasswordChars = this.vaultPasswordChars;
            final char[] array2 = (char[])vaultPasswordChars.getValue();
            if (array2 != null) {
                Arrays.fill(array2, 0, array2.length, '\0');
            }
            // The holders are cleared only after both arrays are wiped; clearing them first would
            // lose the only reference to the arrays before they were overwritten.
            masterPasswordChars.setValue(null);
            vaultPasswordChars.setValue(null);
            // The key holders are released by setting them to null.
            this.keyBytes.setValue(null);
            this.cipherKey.setValue(null);
            // The error is reset to an empty string rather than null, matching the other text
            // fields.
            this.lastError.setValue("");
        }
        return Unit.INSTANCE;
    }
}
