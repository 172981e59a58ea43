/*
 * One ValueProvider that runs one of several UI or work actions, chosen by stage. The four Object
 * slots hold each stage's inputs and are cast back in getValue, so a constructor must place values
 * in the slots its stage reads. Stages 0 to 5 handle restore passwords, confirm dialogs, unlock,
 * install permission and bulk delete. Any other stage moves running work to the foreground.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import com.cybedex.privatevault.v2.MainActivity;

import java.util.UUID;

public final class SwitchTask implements ValueProvider, CancelSignal {
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final int stage;

   /**
    * Argument order is second, first, fourth, third. Stages 0, 2, 3 and the foreground path rely
    * on this mapping.
    */
   public SwitchTask(Object second, Object first, Object fourth, Object third, int stage) {
      this.stage = stage;
      this.second = second;
      this.first = first;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * Always builds stage 4. The delete mode goes in first and the callback in second.
    */
   public SwitchTask(
           TriFunction onDelete,
           DeleteMode mode,
           VaultUiState uiState,
           MutableValueState showMenu
   ) {
      this.stage = 4;
      this.second = onDelete;
      this.first = mode;
      this.third = uiState;
      this.fourth = showMenu;
   }

   /**
    * Used by stages 1 and 5: callback in first, record in second, completion in third and the
    * visibility flag in fourth.
    */
   public SwitchTask(SingleArgCallback callback, Timestamped item, ValueProvider onDone, MutableValueState visible, int stage) {
      this.stage = stage;
      this.first = callback;
      this.second = item;
      this.third = onDone;
      this.fourth = visible;
   }

   @Override
   public final Object getValue() {
      switch (this.stage) {
         case 0: {
            ImportScope scope = (ImportScope) this.second;
            SingleArgCallback onPassword = (SingleArgCallback) this.first;
            MutableValueState password = (MutableValueState) this.fourth;
            MutableValueState error = (MutableValueState) this.third;
            // An empty password only shows an error and never reaches the callback.
            if (((String) password.getValue()).length() == 0) {
               error.setValue("Enter your restore backup password first.");
            } else {
               // The scope is reset, and the password is copied to a char array and the state
               // cleared before the callback runs, so the text does not stay in UI state.
               ImportScope.reset(scope);
               char[] chars = ((String) password.getValue()).toCharArray();
               password.setValue("");
               onPassword.invoke(chars);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            SingleArgCallback onConfirm = (SingleArgCallback) this.first;
            DocumentRecord document = (DocumentRecord) this.second;
            ValueProvider onDone = (ValueProvider) this.third;
            ((MutableValueState) this.fourth).setValue(Boolean.FALSE);
            // The dialog is hidden before the callback runs, and onDone runs last.
            onConfirm.invoke(document.id);
            onDone.getValue();
            return Unit.INSTANCE;
         }
         case 2: {
            ScopeProvider scope = (ScopeProvider) this.second;
            MainActivity activity = (MainActivity) this.first;
            ValueState uiState = (MutableValueState) this.fourth;
            BiometricPrompter prompter = (BiometricPrompter) this.third;
            int activityFlag = MainActivity.instanceFlag;
            Unit result = Unit.INSTANCE;
            // A positive lockout count shows the lockout prompt instead of trying to unlock.
            if (((VaultUiState) uiState.getValue()).lockoutRemainingSeconds > 0) {
               CoroutineLauncher.launch(scope, null, null, new LockoutPromptCoroutine(prompter, uiState, null, 4), 3);
            } else {
               // The session counter is read now and passed to the unlock coroutine.
               long counter = activity.getViewModel().sessionStore.counter.get();
               CoroutineLauncher.launch(scope, null, null, new VaultUnlockCoroutine2(activity, prompter, scope, counter, null), 3);
            }
            return result;
         }
         case 3: {
            MainActivity activity = (MainActivity) this.second;
            FileImporter launcher = (FileImporter) this.first;
            ScopeProvider scope = (ScopeProvider) this.fourth;
            BiometricPrompter prompter = (BiometricPrompter) this.third;
            int activityFlag = MainActivity.instanceFlag;
            Unit result = Unit.INSTANCE;
            StateHolder requested = activity.getViewModel().installPermissionRequested;
            // The request is recorded before the intent is built, even when no intent can be made.
            requested.updateState(null, Boolean.TRUE);
            Context context = activity.getViewModel().environment.context;
            Intent intent;
            // The settings intent needs API 26 and a context. Without either, the auto backup is
            // scheduled instead.
            if (context == null || Build.VERSION.SDK_INT < 26) {
               intent = null;
            } else {
               intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                       Uri.parse("package:" + context.getPackageName()));
            }

            if (intent != null) {
               Object outcome;
               try {
                  launcher.importFile(intent);
                  outcome = result;
               } catch (Throwable e) {
                  outcome = new Failure2(e);
               }

               // Falls back when the settings screen cannot be opened.
               if (ExceptionExtractor.getException(outcome) != null) {
                  CoroutineLauncher.launch(scope, null, null, new MessageNotifyCoroutine(prompter, null, 7), 3);
               }
            } else {
               activity.getViewModel().scheduleAutoBackup();
            }

            return result;
         }
         case 4: {
            TriFunction onDelete = (TriFunction) this.second;
            DeleteMode mode = (DeleteMode) this.first;
            VaultUiState uiState = (VaultUiState) this.third;
            ((MutableValueState) this.fourth).setValue(Boolean.FALSE);
            // Selected ids are turned into a set, so duplicates collapse, and TRUE is passed as
            // the third argument.
            onDelete.invoke(mode, ListOps.toSet((Iterable) uiState.selectedIds), Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 5: {
            SingleArgCallback onConfirm = (SingleArgCallback) this.first;
            MediaRecord media = (MediaRecord) this.second;
            ValueProvider onDone = (ValueProvider) this.third;
            ((MutableValueState) this.fourth).setValue(Boolean.FALSE);
            onConfirm.invoke(media.id);
            onDone.getValue();
            return Unit.INSTANCE;
         }
         default:
            // Any stage outside 0 to 5 is treated as a foreground request.
            return this.applyForeground();
      }
   }

   public final Object applyForeground() {
      ForegroundWorker worker = (ForegroundWorker) this.second;
      UUID id = (UUID) this.first;
      ForegroundNotice info = (ForegroundNotice) this.fourth;
      Context context = (Context) this.third;

      // The work spec is looked up by the UUID's string form.
      String workSpecId = id.toString();
      WorkSpec workSpec = ((WorkSpecDao) worker.workSpecDao).getWorkSpec(workSpecId);

      // Only unfinished work can go to the foreground. Finished or missing work ends in a state
      // error.
      if (workSpec != null && !workSpec.state.isFinished()) {
         WorkProcessor processor = worker.processor;
         // Moving the runner between maps happens under the processor lock so another thread
         // cannot see it in both maps or in neither.
         synchronized (processor.lock) {
            Logger3.get().getClass();

            WorkerRunner runner = (WorkerRunner) processor.workers.remove(workSpecId);
            if (runner != null) {
               // The wake lock is created once and then reused.
               if (processor.wakeLock == null) {
                  (processor.wakeLock = WakeLockFactory.newWakeLock(processor.context, "ProcessorForegroundLck")).acquire();
               }

               // The runner now sits in foregroundWorkers instead of workers.
               processor.foregroundWorkers.put(workSpecId, runner);
               Intent startIntent = ForegroundIntents.createNotifyIntent(processor.context, WorkIds.generationalIdOf(runner.workSpec), info);
               Context processorContext = processor.context;
               // API 26 and later need a foreground service start. Older versions use a plain
               // startService.
               if (Build.VERSION.SDK_INT >= 26) {
                  ServiceStarter.startForegroundService(processorContext, startIntent);
               } else {
                  processorContext.startService(startIntent);
               }
            }
         }

         WorkGenerationalId generationalId = WorkIds.generationalIdOf(workSpec);
         String notifyAction = ForegroundIntents.NOTIFY_ACTION;
         // A second notify intent goes to the foreground service with the notice's id, service
         // type, notification, and the spec's id and generation.
         Intent intent = new Intent(context, SystemForegroundService.class);
         intent.setAction("ACTION_NOTIFY");
         intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
         intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
         intent.putExtra("KEY_NOTIFICATION", info.notification);
         intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
         intent.putExtra("KEY_GENERATION", generationalId.generation);
         context.startService(intent);
      } else {
         Logger2.checkState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
      }

      // Always null, both after a successful move and after the state error path.
      return null;
   }
}
