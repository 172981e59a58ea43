/*
 * The app's log.
 */
package unnamed

import android.util.Log

object AppLog {
    fun error(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    fun warn(tag: String, message: String, error: Throwable?) {
        android.util.Log.w(tag, message, error)
    }

    /** A warning with its (optional) cause, as the Drive consent result logs an ApiException. */
    @JvmStatic
    fun log(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
