/*
 * The updater as the update download job (VaultUnlockCoroutine2 case 2) sees it: another name of
 * UpdateChecker, which should implement this interface. The members forward to the checker: the
 * session counter and lock, the download store, the state, the session in progress (pendingVersion),
 * the URL check, the HTTP client, the call in flight, cancellation (sessions up to the highest
 * recorded one are cancelled) and the package verification.
 */
package unnamed;

import java.io.File;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicLong;

public interface UpdateManager {
    default UpdateChecker checker() {
        return (UpdateChecker) (Object) this;
    }

    default AtomicLong getSessionCounter() {
        return checker().checkCounter;
    }

    default MutexHandle getMutex() {
        return new SimpleMutex(checker().keyDeriver);
    }

    default UpdateStorage storage() {
        return new UpdateStorage(checker().createUpdateCache());
    }

    default StateHolder getState() {
        return checker().state;
    }

    default Long getActiveSession() {
        return checker().pendingVersion;
    }

    default void setActiveSession(Long session) {
        checker().pendingVersion = session;
    }

    /** The checker keeps no separate release-metadata source: a download starts from the offered manifest. */
    default Object getMetadataSource() {
        return null;
    }

    default void validateUrl(String url) throws URISyntaxException {
        checker().checkDownloadUrl(url);
    }

    default HttpClientConfig getHttpClient() {
        return checker().httpConfig;
    }

    default HttpCall getActiveCall() {
        return checker().activeCall;
    }

    default void setActiveCall(HttpCall call) {
        checker().activeCall = call;
    }

    default boolean isCancelled(long session) {
        return checker().hasReachedVersion(session);
    }

    default String verifyPackage(File file, UpdateInfo info) throws Exception {
        return checker().verifyApk(file, (PolicyResponse) (Object) info);
    }

    /** Whether the app may install packages itself, read when the verified package is offered. */
    default InstallPreference getInstallPreference() {
        return () -> checker().extraProvider.getValue();
    }

    interface InstallPreference {
        Object current();
    }

    static boolean isSuperseded(UpdateManager manager, long session, UpdateStorage storage) {
        return UpdateChecker.discardIfSuperseded(manager.checker(), session, storage.cache);
    }

    static boolean wasCancelled(UpdateManager manager, long session) {
        return manager.isCancelled(session);
    }

    static String resolveRedirect(UpdateManager manager, String url, String location) throws URISyntaxException {
        return UpdateChecker.resolveUrl(manager.checker(), url, location);
    }

    static StateHolder stateOf(UpdateManager manager) {
        return manager.getState();
    }

    static void setActiveCall(UpdateManager manager, HttpCall call) {
        manager.setActiveCall(call);
    }

    static void setActiveSession(UpdateManager manager, Long session) {
        manager.setActiveSession(session);
    }

    static UpdateStorage storageOf(UpdateManager manager) {
        return manager.storage();
    }

    static MutexHandle mutexOf(UpdateManager manager) {
        return manager.getMutex();
    }

    /** The message a failed release re-check shows, or null when the download may go ahead. */
    static String describeFailure(UpdateManager manager, UpdateInfo info, Throwable error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }

    /** The state a release re-check leads to, as the update check builds it. */
    static Object buildOffer(UpdateManager manager, FetchResult result, String fallbackVersion, UpdateStorage storage) {
        return UpdateChecker.toFailureState(manager.checker(), result.decision, fallbackVersion, storage.cache);
    }
}
