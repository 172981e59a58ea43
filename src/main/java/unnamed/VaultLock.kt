/*
 * The biometric unlock enrollment: the key-store key whose alias the settings keep. It is dropped
 * when the enrollment stops being usable: after the main slot's password changes (the envelope's
 * biometric wrap is cleared with it) and once a decoy vault is configured.
 */
package unnamed

import com.cybedex.privatevault.v2.PrivateVaultApplication
import java.security.KeyStore
import kotlinx.coroutines.flow.first

typealias LockHolder = VaultLock

object VaultLock {
    suspend fun invalidate() {
        val settings = PrivateVaultApplication.instance?.preferencesRepository ?: return
        val alias = settings.biometricKeyAliasFlow.first() as String?
        settings.setBiometricEnabled(false)
        if (!alias.isNullOrEmpty()) {
            runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(alias) }
        }
    }

    suspend fun clear() = invalidate()

    fun isAvailable(context: android.content.Context?): Boolean {
        val ctx = context ?: PrivateVaultApplication.instance ?: return false
        return BiometricSupport.isAvailable(ctx)
    }
}
