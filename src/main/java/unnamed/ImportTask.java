/*
 * The app's merged import and task helpers; report puts an import failure up as a message. Kind 0
 * (network helper) is the constraint tracker's per-update step.
 */
package unnamed;

public class ImportTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final ImportTask CONST_DEFAULT = new ImportTask();

    public final Object subject;
    public final Object extra;
    public final int kind;

    public ImportTask() {
        this(null, null, -1);
    }

    /** Kind 0: the constraint tracker's step for a work spec (subject), logging each constraints change. */
    public ImportTask(Object subject, Object extra, int kind) {
        this.subject = subject;
        this.extra = extra;
        this.kind = kind;
    }

    public static void report(ImportProgress progress, String message) {
        progress.showMessage(message);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            android.util.Log.d(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "Constraints changed for " + subject);
        }
        return kotlin.Unit.INSTANCE;
    }
}
