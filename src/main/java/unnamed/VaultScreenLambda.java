/*
 * Compose content lambda that emits one action button whose click callback is a VaultScreenContent
 * built from the captured scope, activity, states, settings and prompter. The callback is
 * remembered in the composition and rebuilt only when the scope, activity, primary state or
 * settings change, or when nothing has been remembered yet. The other captured states are passed
 * in but never cause a rebuild, so replacing them alone keeps the old callback. When nothing
 * changed and the composer allows skipping, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import com.cybedex.privatevault.v2.MainActivity;

public final class VaultScreenLambda implements Function2 {
    public final ScopeProvider scope;
    public final MainActivity activity;
    public final MutableIntState primaryState;
    public final SettingsHolder settings;
    public final MutableIntState passwordState;
    public final MutableIntState callbacksState;
    public final MutableIntState exportLauncherState;
    public final MutableIntState exportState;
    public final BiometricPrompter prompter;
    public final MutableIntState restoreState;
    public final MutableIntState syncState;
    public final MutableIntState timeoutState;

    public VaultScreenLambda(ScopeProvider scopeProvider, SettingsHolder settingsHolder, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableIntState mutableIntState5, MutableIntState mutableIntState6, MutableIntState mutableIntState7, MutableIntState mutableIntState8, BiometricPrompter biometricPrompter, MainActivity mainActivity) {
        this.scope = scopeProvider;
        this.activity = mainActivity;
        this.primaryState = mutableIntState;
        this.settings = settingsHolder;
        this.passwordState = mutableIntState2;
        this.callbacksState = mutableIntState3;
        this.exportLauncherState = mutableIntState4;
        this.exportState = mutableIntState5;
        this.prompter = biometricPrompter;
        this.restoreState = mutableIntState6;
        this.syncState = mutableIntState7;
        this.timeoutState = mutableIntState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        int initSentinel = MainActivity.initSentinel;
        // In Compose, the low two bits equal to 2 mean the parameters are unchanged. For example,
        // flags 6 allow a skip (6 & 3 = 2), while 7 do not.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScopeProvider scopeProvider = this.scope;
            boolean changed = composer.changedInstance(scopeProvider);
            MainActivity mainActivity = this.activity;
            // The non-short-circuit | makes every changed call run and record its slot, even after
            // one of them has returned true.
            boolean changed2 = changed | composer.changedInstance(mainActivity);
            MutableIntState mutableIntState = this.primaryState;
            boolean changed3 = changed2 | composer.changed(mutableIntState);
            SettingsHolder settingsHolder = this.settings;
            boolean changedInstance = changed3 | composer.changedInstance(settingsHolder);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with no stored value, so the first composition always builds and
            // stores the callback.
            if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                VaultScreenContent content = new VaultScreenContent(scopeProvider, settingsHolder, this.passwordState, this.callbacksState, this.exportLauncherState, this.exportState, mutableIntState, this.restoreState, this.syncState, this.timeoutState, this.prompter, mainActivity);
                composer.updateRememberedValue(content);
                rememberedValue = content;
            }
            ActionButtons.actionButton((Function0) rememberedValue, null, false, null, null, null, null, null, ComponentBase.DEFAULT, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
