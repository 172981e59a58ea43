/* KeyParams under the name the local backup export builds it by (kind 7: the export's cancellation check, which never asks to stop by itself). */
package unnamed;

public final class BackupStepAction extends KeyParams {
    public BackupStepAction(int kind) {
        super(kind);
    }
}
