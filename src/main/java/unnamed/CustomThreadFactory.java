/*
 * Thread factory that wraps each Runnable in a new CustomThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CustomThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new CustomThread(runnable);
    }
}
