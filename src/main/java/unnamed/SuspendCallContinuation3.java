/*
 * Continuation for DriveBackupUploader.queryUploadOffset that records each resume value and calls
 * that method again with itself, passing null, null and 0L as its other arguments.
 */
package unnamed;

public final class SuspendCallContinuation3 extends Continuation2 {
    public long resultLong;
    public Object resultObject;
    public int stateBits;
    public final DriveBackupUploader flow;

    public SuspendCallContinuation3(DriveBackupUploader uploader, Continuation2 completion) {
        super(completion);
        flow = uploader;
    }

    @Override
    public final Object invokeSuspend(Object resultObject) {
        this.resultObject = resultObject;
        // Mark the continuation as resumed before re-entering the suspend call
        stateBits |= 0x80000000;
        return flow.queryUploadOffset(null, null, 0L, this);
    }
}
