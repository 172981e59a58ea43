/*
 * The repository under the name the application and the restore code give it; VaultRepository
 * holds the code.
 */
package unnamed

import com.cybedex.privatevault.v2.PrivateVaultApplication

typealias VaultSessionManager = VaultManager

class VaultRestoreRepository(
    app: PrivateVaultApplication,
    dao: VaultDao,
    sessionManager: VaultSessionManager,
    backupLog: BackupLogRepository?,
) : VaultRepository(app, dao, sessionManager, backupLog)
