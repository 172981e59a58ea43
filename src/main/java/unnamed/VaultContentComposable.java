/*
 * The content root's child (VaultActionHandler kind 17): a Scaffold whose snackbar host shows the
 * prompter's message and whose content is MainScreenCoroutine, i.e. MainActivity.mainScreen ->
 * renderContent. The root's launchers and states reach renderContent in the order they are given.
 * On the unlocked Home screen its top bar holds the "Lock Vault" action (VaultScreenLambda2 7) and
 * its bottom bar the five sections (VaultContentLambda 4, a section's icon and label). It keeps the
 * window's FLAG_SECURE in step with the screen capture protection setting.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class VaultContentComposable implements cx0 {
    public final Object[] values;

    public VaultContentComposable(Object... values) {
        this.values = values;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Object[] v = values;
        MainScreenCoroutine content = new MainScreenCoroutine((MutableIntState) v[0], (MainActivity) v[1], (BiometricPrompter) v[2],
                (ScopeProvider) v[3],
                launcher(v[4]), launcher(v[5]), launcher(v[6]), launcher(v[7]), launcher(v[8]), launcher(v[9]), launcher(v[10]), launcher(v[11]),
                (MutableIntState) v[12], (MutableIntState) v[13], (MutableIntState) v[14], (MutableIntState) v[15], (MutableIntState) v[16],
                (MutableIntState) v[17], (MutableIntState) v[18], (MutableIntState) v[19], (MutableIntState) v[20], (MutableIntState) v[21],
                (MutableIntState) v[22], (MutableIntState) v[23], (MutableIntState) v[24], (MutableIntState) v[25], (MutableIntState) v[26],
                (MutableIntState) v[27], (MutableIntState) v[28], (MutableIntState) v[29], (MutableIntState) v[30],
                (AnimatedValue) v[31], (AnimatedValue) v[32]);
        BiometricPrompter prompter = (BiometricPrompter) v[2];
        MainActivity activity = (MainActivity) v[1];
        activity.getViewModel().fileLauncher = (LauncherHandle) v[7];
        activity.getViewModel().messageHost = (BiometricPrompter) v[2];
        VaultUiState state = (VaultUiState) ((MutableIntState) v[0]).getValue();
        boolean home = state.hasVault && state.isUnlocked() && state.screen instanceof HomeScreen;
        // Screen capture protection: the password screens are always protected; unlocked screens
        // only while the setting is on (MainActivity sets FLAG_SECURE at creation).
        boolean secure = !state.isUnlocked() || state.screenshotProtectionEnabled;
        if (secure) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        UiNodes.layout(composer, null, null, UiNodes.facts("role", "Scaffold"), (cx0) (c, ch) -> {
            ComposerImpl bars = (ComposerImpl) c;
            bars.startGroup(home ? -1351390048 : -1351390049);
            if (home) {
                t61.i((yw0) () -> {
                    activity.getViewModel().lock();
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new VaultScreenLambda2(7), c, 0, 0);
            }
            bars.endGroup();
            content.invoke(ScaffoldPadding.ZERO, c, 0);
            // The first published dialog announcement, over the unlocked screens; OK (VaultContentLambda 8) dismisses it.
            AnnouncementEntry announcement = state.isUnlocked() ? state.activeDialogAnnouncement : null;
            bars.startGroup(announcement != null ? -1351390052 : -1351390053);
            if (announcement != null) {
                Action dismiss = () -> new AnnouncementActionLambda(activity, announcement, 0).getValue();
                RouteScreens.alertDialog(dismiss, new VaultContentLambda(8, activity, announcement), null, (cx0) (c2, ch2) -> {
                    UiNodes.text(c2, announcement.title, null);
                    return kotlin.Unit.INSTANCE;
                }, (cx0) (c2, ch2) -> {
                    UiNodes.text(c2, announcement.message, null);
                    return kotlin.Unit.INSTANCE;
                }, bars);
            }
            bars.endGroup();
            bars.startGroup(home ? -1351390050 : -1351390051);
            if (home) {
                for (NavSection section : NavSection.values()) {
                    t61.i((yw0) () -> {
                        // A section opened from the bar shows all of it (no weak or reused filter).
                        activity.getViewModel().setScreen(section);
                        activity.getViewModel().clearPasswordFilters();
                        return kotlin.Unit.INSTANCE;
                    }, null, true, null, null, null, new VaultContentLambda(4, null, section), c, 0, 0);
                }
            }
            bars.endGroup();
            String message = prompter.getCurrentMessage();
            ComposerImpl impl = (ComposerImpl) c;
            if (message != null) {
                impl.startGroup(-1351390046);
                UiNodes.node(c, null, UiNodes.facts("role", "Snackbar", "onDismiss", (Runnable) prompter::dismiss),
                        (cx0) (c2, ch2) -> {
                            UiNodes.text(c2, message, null);
                            return kotlin.Unit.INSTANCE;
                        }, false);
                impl.endGroup();
            } else {
                impl.startGroup(-1351390047);
                impl.endGroup();
            }
            return kotlin.Unit.INSTANCE;
        }, false);
        return kotlin.Unit.INSTANCE;
    }

    private static StateCell launcher(Object launcher) {
        return new SnapshotMutableState(launcher);
    }
}
