/*
 * Stands in for kotlinx.coroutines' CoroutineScope(context) factory under the renamed holder the
 * files use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Whether an update state holds a verified download waiting for the installer. */
    public static boolean hasPendingCandidate(Object state) {
        return state instanceof InstallableState;
    }

    /** The manifest of that waiting download. */
    public static PolicyResponse pendingCandidate(Object state) {
        return ((InstallableState) state).manifest;
    }

    /** The state of a verified download: ready to install, or waiting for install permission. */
    public static InstallableState readyToInstall(PolicyResponse manifest, java.io.File apkFile, String signerFingerprint, boolean canInstall) {
        return InstallableState.of(manifest, apkFile, signerFingerprint, canInstall);
    }

    /** JvmViewModelProviders.createViewModel: a new view model through its no-argument constructor. */
    public static BaseViewModel createInstance(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** Icons.Filled.Check (a selected chip's leading icon) */
    public static x41 iconPlaceholder() {
        return MaterialIcons.get("Filled.Check");
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Compose's throwIllegalStateException(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's check failure with no message. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
