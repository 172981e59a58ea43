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
}
