/*
 * Application subclass that wires the vault's long-lived services once at process start and
 * exposes them as public fields. onCreate creates the session manager, opens the database and
 * builds the preference and clipboard objects, then passes the DAO, the session manager and the
 * preferences into the restore repository. Next it assembles the update path: a policy cache file,
 * a policy client and a CacheMap gate that combines them with preferences and helpers, which
 * UpdateChecker then uses. Last, a startup task runs on an IO-dispatched coroutine scope.
 */
package com.cybedex.privatevault.v2;

import android.app.Application;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;

import unnamed.AppInfoProvider;
import unnamed.CacheMap;
import unnamed.ChunkSink;
import unnamed.ClipboardController;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherFactory;
import unnamed.DriveBackupUploader;
import unnamed.Equality;
import unnamed.IntListUtil;
import unnamed.PolicyService;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.StartupTask;
import unnamed.UpdateChecker;
import unnamed.UserNotifier;
import unnamed.VaultDatabase;
import unnamed.VaultManager;
import unnamed.VaultRestoreRepository;

public final class PrivateVaultApplication extends Application {
    /**
     * Set at the start of onCreate, so it is null until the framework calls onCreate.
     */
    public static PrivateVaultApplication instance;
    public PrivateVaultDatabase database;
    public ClipboardController cloudRepository;
    public VaultRestoreRepository vaultRepository;
    public VaultManager sessionManager;
    public DriveBackupUploader cleanupTask;
    public UpdateChecker otaUpdater;
    public CacheMap otaPolicyGate;
    public DriveBackupUploader policyCacheStore;
    public PolicyService supabasePolicyClient;
    public UserNotifier preferencesRepository;

    public final UserNotifier getPreferencesRepository() {
        UserNotifier userNotifier = this.preferencesRepository;
        // The field is unset only if read before onCreate reaches it. An exception is thrown
        // instead of returning null, and throw null ends the path even if the helper returns.
        if (userNotifier == null) {
            Equality.throwUninitializedPropertyAccessException("preferencesRepository");
            throw null;
        }
        return userNotifier;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first, so later code in onCreate and the startup task can reach the application
        // through instance.
        instance = this;
        this.sessionManager = new VaultManager();
        // Must be set before vaultRepository, which needs its DAO, and the null check below guards
        // that order.
        this.database = PrivateVaultDatabase.converters.getDatabase(this);
        this.preferencesRepository = new UserNotifier(this);
        this.cloudRepository = new ClipboardController(this);
        PrivateVaultDatabase privateVaultDatabase = this.database;
        if (privateVaultDatabase == null) {
            Equality.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        VaultDatabase vaultDatabase = privateVaultDatabase.getVaultDao();
        VaultManager vaultManager = this.sessionManager;
        if (vaultManager == null) {
            Equality.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        // Depends on database, sessionManager and preferencesRepository, so it must come after all
        // three are set.
        this.vaultRepository = new VaultRestoreRepository(this, vaultDatabase, vaultManager, getPreferencesRepository());
        File file = new File(getFilesDir(), "ota_updates");
        // The cache file path is getFilesDir()/ota_updates/control-policy-cache.json.
        this.policyCacheStore = new DriveBackupUploader(17, new File(file, "control-policy-cache.json"));
        this.supabasePolicyClient = new PolicyService();
        UserNotifier prefs = getPreferencesRepository();
        PolicyService policyClient = this.supabasePolicyClient;
        if (policyClient == null) {
            Equality.throwUninitializedPropertyAccessException("supabasePolicyClient");
            throw null;
        }
        DriveBackupUploader cacheStore = this.policyCacheStore;
        if (cacheStore == null) {
            Equality.throwUninitializedPropertyAccessException("policyCacheStore");
            throw null;
        }
        AppInfoProvider appInfoProvider = new AppInfoProvider(this, 4);
        ChunkSink clockMs = new ChunkSink(3);
        // getClass throws NullPointerException on a null reference, so these calls fail fast if
        // either local is null.
        policyClient.getClass();
        cacheStore.getClass();
        // The gate's fields are filled right after construction, and otaPolicyGate is assigned
        // only once all five are set. UpdateChecker therefore receives a fully wired gate.
        CacheMap policyGate = new CacheMap(0);
        policyGate.database = prefs;
        policyGate.registry = policyClient;
        policyGate.observerMap = cacheStore;
        policyGate.tableNames = appInfoProvider;
        policyGate.broadcastIntent = clockMs;
        this.otaPolicyGate = policyGate;
        Object trustedHosts = UpdateChecker.trustedHosts;
        CacheMap gate = this.otaPolicyGate;
        if (gate == null) {
            Equality.throwUninitializedPropertyAccessException("otaPolicyGate");
            throw null;
        }
        // The null check above makes UpdateChecker construction fail loudly if the gate was never
        // built.
        this.otaUpdater = new UpdateChecker(this, gate);
        this.cleanupTask = new DriveBackupUploader(12);
        // StartupTask runs on a new scope backed by the IO dispatcher, so onCreate returns without
        // waiting for it.
        ResultKt.launch$default(Preconditions.createScope(DispatcherFactory.withDefaults(IntListUtil.empty(), DefaultDispatcher.io)), null, null, new StartupTask(this, null, 8), 3);
    }
}
