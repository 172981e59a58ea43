/* Stands in for androidx.activity.result.contract.ActivityResultContract (CreateDocumentContract extends it; the first commit named it Preconditions, a name that holds other code). */
package unnamed;

public abstract class ActivityResultContract {
    public abstract android.content.Intent createIntent(mv0 context, Object input);

    public abstract Object parseResult(android.content.Intent result, int resultCode);

    public x3 getSynchronousResult(mv0 context, Object input) {
        return null;
    }
}
