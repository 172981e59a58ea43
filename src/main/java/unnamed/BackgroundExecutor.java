/*
 * Background executor with a fixed pool of four threads from NamedThreadFactory, plus a lock
 * object and a volatile Handler field. Its helper builds an asynchronous Handler for a Looper and
 * falls back to a plain Handler when that cannot be done.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends BaseExecutor {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    /**
     * The field starts null, and volatile makes a handler written by one thread visible to the
     * others.
     */
    public volatile Handler handler = null;

    // Creates an async Handler; before API 28 this goes through the hidden (Looper, Callback, boolean) constructor
    public static Handler createHandler(Looper looper) {
        Handler handlerNewInstance;
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        try {
            Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            handlerNewInstance = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            handlerNewInstance = null;
        } catch (InvocationTargetException unused2) {
            // If the constructor itself throws, a plain synchronous Handler is returned straight
            // away.
            return new Handler(looper);
        }
        return handlerNewInstance == null ? new Handler(looper) : (Handler) handlerNewInstance;
    }
}
