/*
 * Calls one of two ax0 callbacks with the record's id, depending on checked and mode, and always
 * returns j83.a.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchCallback implements yw0 {
    public final int mode;
    public final boolean checked;
    public final ax0 primaryCallback;
    public final DocumentRecord record;
    public final ax0 secondaryCallback;

    public SwitchCallback(boolean checked, ax0 primaryCallback, DocumentRecord record, ax0 secondaryCallback, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.primaryCallback = primaryCallback;
        this.record = record;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object b() {
        int i = this.mode;
        Unit unit = j83.a;
        ax0 secondary = this.secondaryCallback;
        ax0 primary = this.primaryCallback;
        boolean isChecked = this.checked;
        DocumentRecord documentRecord = this.record;
        // Mode 0 sends the raw id to primary when unchecked and to secondary when checked. Any
        // other mode sends the raw id to primary when checked, and otherwise wraps it in a
        // RecordRef for secondary.
        switch (i) {
            case 0:
                if (!isChecked) {
                    primary.l(documentRecord.id);
                    return unit;
                }
                secondary.l(documentRecord.id);
                return unit;
            default:
                if (isChecked) {
                    primary.l(documentRecord.id);
                    return unit;
                }
                // Only this path wraps the id, so secondaryCallback gets a RecordRef in non-zero
                // modes but a raw id in mode 0.
                secondary.l(new RecordRef(documentRecord.id));
                return unit;
        }
    }
}
