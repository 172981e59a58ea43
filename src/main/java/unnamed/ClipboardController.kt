/*
 * The app's clipboard controller, made once by PrivateVaultApplication.
 */
package unnamed

import android.content.Context

class ClipboardController(private val context: Context)
