/*
 * Continuation state for VaultDatabase's delete-document routine. Resuming stores the result, sets
 * the label's sign bit and re-enters the routine with this object, so it continues from the saved
 * step instead of starting over.
 */
package unnamed;

public final class DeleteDocumentContinuation extends ContinuationImpl {
    public VaultDatabase documentId;
    public String entityId;
    public int label;
    public Object result;
    public int step;
    public final VaultDatabase this$0;

    public DeleteDocumentContinuation(VaultDatabase vaultDatabase, Continuation continuation) {
        super(continuation);
        this.this$0 = vaultDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VaultDatabase.deleteDocumentRecordAndEntityAtomically$suspendImpl(this.this$0, 0, null, this);
    }
}
