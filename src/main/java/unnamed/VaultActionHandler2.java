package unnamed;

import android.net.Uri;

import com.cybedex.privatevault.v2.MainActivity;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class VaultActionHandler2 implements UnaryFunction {

	public final int variant;
	public final MainActivity activity;
	public final ScopeProvider scope;
	public final BiometricPrompter prompter;

	public VaultActionHandler2(MainActivity mainActivity, ScopeProvider scopeProvider, BiometricPrompter biometricPrompter, int i) {
		this.variant = i;
		this.activity = mainActivity;
		this.scope = scopeProvider;
		this.prompter = biometricPrompter;
	}

	public VaultActionHandler2(ScopeProvider scopeProvider, MainActivity mainActivity, BiometricPrompter biometricPrompter) {
		this.variant = 2;
		this.scope = scopeProvider;
		this.activity = mainActivity;
		this.prompter = biometricPrompter;
	}

	@Override // unnamed.UnaryFunction
	public final Object invoke(Object obj) {
		switch (variant) {
			case 5: {
				MainActivity mainActivity = this.activity;
				ScopeProvider scopeProvider = this.scope;
				BiometricPrompter biometricPrompter = this.prompter;
				final List items = (List) obj;
				int zero = MainActivity.ZERO;
				if (!items.isEmpty()) {
					CloudBackupManager viewModel = mainActivity.getViewModel();
					Request request = new Request(scopeProvider, biometricPrompter, 0);
					KeyParams keyParams = new KeyParams(14);
					Long activeSessionId = viewModel.session.getActiveSessionId();
					if (activeSessionId == null) {
						request.invoke(0, items.size());
						return UnitValue.INSTANCE;
					}
					CoroutineLauncher.launch(ScopeHelper.scopeOf(viewModel), null, null, new ItemsCoroutine(items, viewModel, activeSessionId, keyParams, request, null, 1), 3);
				}
				return UnitValue.INSTANCE;
			}
			default: {
				MainActivity lockInstance = this.activity;
				ScopeProvider scopeProvider = this.scope;
				BiometricPrompter biometricPrompter = this.prompter;
				final List trashedIds = (List) obj;
				int zero = MainActivity.ZERO;
				if (!trashedIds.isEmpty()) {
					CloudBackupManager viewModel = lockInstance.getViewModel();
					Request request = new Request(scopeProvider, biometricPrompter, 1);
					KeyParams keyParams = new KeyParams(14);
					Long activeSessionId = viewModel.session.getActiveSessionId();
					if (activeSessionId == null) {
						request.invoke(0, trashedIds.size());
						return UnitValue.INSTANCE;
					}
					CoroutineLauncher.launch(ScopeHelper.scopeOf(viewModel), null, null, new ItemsCoroutine(trashedIds, viewModel, activeSessionId, keyParams, request, null, 0), 3);
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				ScopeProvider scopeProvider = this.scope;
				MainActivity lockInstance = this.activity;
				BiometricPrompter biometricPrompter = this.prompter;
				final boolean isProcessing = (Boolean) obj;
				int zero = MainActivity.ZERO;
				CoroutineLauncher.launch(scopeProvider, null, null, new VaultUpdateCoroutine(lockInstance, biometricPrompter, isProcessing, null), 3);
				return UnitValue.INSTANCE;
			}
			case 3: {
				MainActivity lockInstance = this.activity;
				ScopeProvider scopeProvider = this.scope;
				BiometricPrompter biometricPrompter = this.prompter;
				final List files = (List) obj;
				int zero = MainActivity.ZERO;
				lockInstance.getViewModel().uploadFiles(files, new ImportProgress(scopeProvider, biometricPrompter, 5));
				return UnitValue.INSTANCE;
			}
			case 4: {
				MainActivity mainActivity = this.activity;
				ScopeProvider scopeProvider = this.scope;
				BiometricPrompter biometricPrompter = this.prompter;
				Uri uri = (Uri) obj;
				int zero = MainActivity.ZERO;
				if (uri != null) {
					Object result;
					try {
						result = mainActivity.getContentResolver().openInputStream(uri);
					} catch (Throwable th) {
						result = new Failure2(th);
					}
					InputStream inputStream = (InputStream) (result instanceof Failure2 ? null : result);
					if (inputStream != null) {
						CloudBackupManager viewModel = mainActivity.getViewModel();
						ImportProgress progress = new ImportProgress(scopeProvider, biometricPrompter, 2);
						Long activeSessionId = viewModel.session.getActiveSessionId();
						ViewModelScope scopeOf = ScopeHelper.scopeOf(viewModel);
						SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
						CoroutineLauncher.launch(scopeOf, BackgroundDispatcher.shared, null, new CsvImportCoroutine(inputStream, activeSessionId, viewModel, progress, null), 2);
					} else {
						CoroutineLauncher.launch(scopeProvider, null, null, new MessageNotifyCoroutine(biometricPrompter, null, 15), 3);
					}
				}
				return UnitValue.INSTANCE;
			}
			case 1: {
				ScopeProvider scopeProvider = this.scope;
				MainActivity mainActivity = this.activity;
				BiometricPrompter biometricPrompter = this.prompter;
				final char[] currentPassword = (char[]) obj;
				int zero = MainActivity.ZERO;
				CloudBackupManager viewModel = mainActivity.getViewModel();
				Request request = new Request(scopeProvider, biometricPrompter, 3);
				Long activeSessionId = viewModel.getUnlockedSessionId();
				if (activeSessionId == null) {
					Arrays.fill(currentPassword, '\u0000');
					request.invoke(Boolean.FALSE, "Unlock the main vault to manage security settings.");
				} else {
					CoroutineLauncher.launch(ScopeHelper.scopeOf(viewModel), null, null, new RestoreBackupCoroutine(viewModel, currentPassword, activeSessionId, request, null, 21), 3);
				}
				return UnitValue.INSTANCE;
			}
			case 0: {
				MainActivity lockInstance = this.activity;
				ScopeProvider scopeProvider = this.scope;
				final BiometricPrompter biometricPrompter = this.prompter;
				final RestoreMode requestRestoreMode = (RestoreMode) obj;
				int zero = MainActivity.ZERO;
				CloudBackupManager viewModel = lockInstance.getViewModel();
				VaultActionHandler2 resumeRestore = new VaultActionHandler2(scopeProvider, lockInstance, biometricPrompter);
				Long activeSessionId = viewModel.session.getActiveSessionId();
				// Each state update below retries until the compare-and-set succeeds
				if (activeSessionId != null) {
					long sessionId = activeSessionId;
					BackupInspection pendingBackup = viewModel.pendingRestore;
					if (pendingBackup != null && pendingBackup.directory.isDirectory() && ((VaultUiState) viewModel.uiState.getValue()).activeVault != null) {
						if (requestRestoreMode == RestoreMode.REPLACE_ACTIVE_VAULT && pendingBackup.manifest.hasLimitedScope()) {
							VaultStatus error = MutationPolicy.restoreErrorStatus(new IllegalArgumentException(MessageText.concat("Replace Active Vault is not allowed for partial category backups (",
									pendingBackup.manifest.describeScope(), ").")));
							UiStateFlow uiState = viewModel.uiState;
							Object value;
							while (!uiState.compareAndSet(value = uiState.getValue(),
									VaultUiState.copy((VaultUiState) value, false, false, null, false, null, null, null, null, null,
									null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0,
									false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
									false, false, false, 0, 0L, null, null, null, false, null, null, null, null,
									null, error, false, null, null, null, null, null, null, -1, -134217729, 7))) {}
							resumeRestore.invoke(Boolean.FALSE);
						} else {
							TaskHandle restoreJob = viewModel.restoreJob;
							if (restoreJob != null) {
								restoreJob.cancel(null);
							}
							long generation = viewModel.restoreSessionId = viewModel.restoreCounter.incrementAndGet();
							UiStateFlow uiState = viewModel.uiState;
							Object value;
							while (!uiState.compareAndSet(value = uiState.getValue(),
									VaultUiState.copy((VaultUiState) value, false, false, null, false, null, null, null, null, null,
									null, null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0,
									false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
									false, false, false, 0, 0L, null, null, null, false, null, null, null, null,
									null, null, true, null, "Restoring vault items...", null, null, null, null, -1,
									-2013265921, 7))) {}
							ViewModelScope scopeOf = ScopeHelper.scopeOf(viewModel);
							SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
							viewModel.restoreJob = CoroutineLauncher.launch(scopeOf, BackgroundDispatcher.shared, null, new VaultRestoreJob(viewModel, generation, sessionId, pendingBackup, requestRestoreMode, resumeRestore, null), 2);
						}
					} else {
						viewModel.resetRestoreState();
						UiStateFlow uiState = viewModel.uiState;
						Object value;
						while (!uiState.compareAndSet(value = uiState.getValue(),
								VaultUiState.copy((VaultUiState) value, false, false, null, false, null, null, null, null, null, null,
								null, null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false,
								false, 0, null, false, null, false, false, false, null, 0L, false, 0L, false, false,
								false, 0, 0L, null, null, null, false, null, null, null, null, null, CloudBackupManager.missingBackupError(), false,
								null, null, null, null, null, null, -1, -134217729, 7))) {}
						resumeRestore.invoke(Boolean.FALSE);
					}
				} else {
					UiStateFlow uiState = viewModel.uiState;
					Object value;
					while (!uiState.compareAndSet(value = uiState.getValue(),
							VaultUiState.copy((VaultUiState) value, false, false, null, false, null, null, null, null, null, null, null,
							null, null, null, null, null, 0, 0L, null, null, false, false, 0, 0, false, false, 0,
							null, false, null, false, false, false, null, 0L, false, 0L, false, false, false, 0, 0L,
							null, null, null, false, null, null, null, null, null,
							MutationPolicy.restoreErrorStatus(new IllegalStateException("Vault is locked.")), false, null, null, null, null,
							null, null, -1, -134217729, 7))) {}
					resumeRestore.invoke(Boolean.FALSE);
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
