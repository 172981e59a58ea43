/* Stands in for the unidentified source (renamed) whose suspend load(offset, config, continuation) has the frame SuspendingContinuation. */
package unnamed;

public interface SuspendingSource {
    Object load(long offset, BackupConfig config, Continuation continuation);
}
