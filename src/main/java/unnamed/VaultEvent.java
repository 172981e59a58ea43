/* Events the screens send to the view model through dispatch: CLEAR_FILE drops the restore file picked earlier (ComposeBranchRenderer after a local restore attempt). */
package unnamed;

public enum VaultEvent {
    CLEAR_FILE
}
