/*
 * Suspend lambdas that each write one change into a preferences scope using tag. Phase 0 stores
 * tag as the biometric key alias, enables biometrics and clears the pending alias and nonce. Phase
 * 1 adds tag to the categories set, phase 2 stores it as the auto cloud backup status, and phase 3
 * stores it as the connected account. invoke has create build a fresh copy bound to the scope,
 * then runs invokeSuspend on that copy once.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class PreferenceUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {

    /**
     * Set only by create from the invoke argument; invokeSuspend casts it to PreferencesScope, so
     * it must be assigned before that runs.
     */
    public Object settings;
    // Selects which preference update this lambda performs
    public final int phase;
    /**
     * The value every phase writes; for phase 1 it becomes a new element of the categories set.
     */
    public final String tag;

    public PreferenceUpdateCoroutine(int phase, String tag, Continuation continuation) {
        super(2, continuation);
        this.phase = phase;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object settings, Object continuation) {
        int phase = this.phase;
        PreferenceUpdateCoroutine coroutine;
        Unit result = Unit.INSTANCE;
        PreferencesScope scope = PreferencesScope.of(settings);
        Continuation cont = (Continuation) continuation;

        // The four branches are identical, because the phase takes effect only through create,
        // which copies it into the new instance.
        switch (phase) {
            case 0:
                coroutine = (PreferenceUpdateCoroutine) create(cont, scope);
                coroutine.invokeSuspend(result);
                return result;

            case 1:
                coroutine = (PreferenceUpdateCoroutine) create(cont, scope);
                coroutine.invokeSuspend(result);
                return result;

            case 2:
                coroutine = (PreferenceUpdateCoroutine) create(cont, scope);
                coroutine.invokeSuspend(result);
                return result;

            default:
                coroutine = (PreferenceUpdateCoroutine) create(cont, scope);
                coroutine.invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object settings) {
        int phase = this.phase;
        String tag = this.tag;

        switch (phase) {
            case 0: {
                PreferenceUpdateCoroutine coroutine = new PreferenceUpdateCoroutine(0, tag, continuation);
                coroutine.settings = settings;
                return coroutine;
            }

            case 1: {
                PreferenceUpdateCoroutine coroutine = new PreferenceUpdateCoroutine(1, tag, continuation);
                coroutine.settings = settings;
                return coroutine;
            }

            case 2: {
                PreferenceUpdateCoroutine coroutine = new PreferenceUpdateCoroutine(2, tag, continuation);
                coroutine.settings = settings;
                return coroutine;
            }

            // Any phase outside 0 to 2 is copied as 3, so the copy runs the connected-account
            // write.
            default: {
                PreferenceUpdateCoroutine coroutine = new PreferenceUpdateCoroutine(3, tag, continuation);
                coroutine.settings = settings;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit endResult = Unit.INSTANCE;
        String tag = this.tag;
        PreferencesScope scope = PreferencesScope.of(this.settings);

        switch (this.phase) {
            case 0:
                // Each phase checks result with throwOnFailure before it writes anything.
                CoroutineHelpers.throwOnFailure(result);
                scope.put(AppSettings.BIOMETRIC_KEY_ALIAS, tag);
                scope.put(AppSettings.BIOMETRIC_ENABLED, true);
                // The pending alias and nonce are removed only after the final alias and the
                // enabled flag are put, all within this one update.
                scope.remove(AppSettings.BIOMETRIC_PENDING_ALIAS);
                scope.remove(AppSettings.BIOMETRIC_PENDING_NONCE_SHA256);
                return endResult;

            case 1:
                CoroutineHelpers.throwOnFailure(result);
                PreferenceKey key = AppSettings.DISMISSED_ANNOUNCEMENT_IDS;

                Set set = (Set) scope.get(key);
                // A missing set is treated as empty, so plus always receives a non-null set.
                if (set == null)
                    set = EmptySets.EMPTY;

                Set modified = IntListUtil.plus(set, tag);
                // Stored with set rather than put, so the whole stored set is replaced.
                scope.set(key, modified);
                return endResult;

            case 2:
                CoroutineHelpers.throwOnFailure(result);
                scope.put(AppSettings.AUTO_CLOUD_BACKUP_STATUS, tag);
                return endResult;

            default:
                CoroutineHelpers.throwOnFailure(result);
                scope.put(AppSettings.CONNECTED_GOOGLE_ACCOUNT, tag);
                return endResult;
        }
    }
}
