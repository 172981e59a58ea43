/*
 * A suspend lambda that deletes one document through DocumentsContract and wraps the outcome in an
 * ExceptionExtractor. invoke has create copy the context, uri and continuation into a new instance
 * that holds the scope, then runs invokeSuspend on it. Phases 0 and 1 perform the same deletion
 * and differ only in which branch runs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import kotlin.Unit;

public final class DeleteDocumentCoroutine extends SuspendLambda implements SuspendFunction2 {

    /**
     * Assigned by create from the argument passed to invoke.
     */
    public Object scope;
    public final int phase;
    public final Context context;
    public final Uri uri;

    public DeleteDocumentCoroutine(Context context, Uri uri, Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int phase = this.phase;

        Unit result = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;

        switch (phase) {
            case 0:
                return ((DeleteDocumentCoroutine) create(cont, coroutineScope)).invokeSuspend(result);

            default:
                return ((DeleteDocumentCoroutine) create(cont, coroutineScope)).invokeSuspend(result);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch (this.phase) {
            case 0: {
                Uri uri = this.uri;
                DeleteDocumentCoroutine coroutine = new DeleteDocumentCoroutine(this.context, uri, continuation, 0);
                coroutine.scope = scope;
                return coroutine;
            }

            default: {
                Uri uri = this.uri;
                // Any phase other than 0 is copied as 1.
                DeleteDocumentCoroutine coroutine = new DeleteDocumentCoroutine(this.context, uri, continuation, 1);
                coroutine.scope = scope;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int phase = this.phase;
        Uri uri = this.uri;
        Context context = this.context;
        CoroutineScope scope = (CoroutineScope) this.scope;

        switch (phase) {
            case 0:
                CoroutineHelpers.throwOnFailure(result);
                try {
                    // The Boolean from deleteDocument replaces result, and a false return is
                    // passed on as is rather than turned into a failure.
                    result = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Throwable e) {
                    result = new OutcomeFailure(e);
                }
                return new ExceptionExtractor(result);

            default:
                break;
        }

        // Phase 1 reaches this shared path after the switch breaks and runs the same check and
        // delete as phase 0.
        CoroutineHelpers.throwOnFailure(result);
        try {
            result = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Throwable e) {
            result = new OutcomeFailure(e);
        }
        return new ExceptionExtractor(result);
    }
}
