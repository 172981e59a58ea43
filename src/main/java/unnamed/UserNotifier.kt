/*
 * The preferences store under the name PrivateVaultApplication gives it.
 */
package unnamed

import android.content.Context

class UserNotifier(context: Context) : AppSettings(context)
