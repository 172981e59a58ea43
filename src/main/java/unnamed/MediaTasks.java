/*
 * Owner of MediaTasks.perform, the suspend call whose frame is SuspendContinuation2 (it keeps a
 * MediaRepository and a TaskDispatcher). Its body and every caller are absent from the first commit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MediaTasks {
    private MediaTasks() {
    }

    public static Object perform(Object first, Object second, Object third, Object fourth, Continuation continuation) {
        throw new UnsupportedOperationException("perform is not in the first commit");
    }
}
