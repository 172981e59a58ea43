/*
 * Resumes UpdateRepository.performUpdate: invokeSuspend stores the result, marks label and calls
 * performUpdate again with this continuation, null and 0L.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
   public MutexLock L$0;
   public UpdateStore L$1;
   public MutexLock L$2;
   public long L$3;
   public int I$0;
   public Object result;
   public int label;
   public final UpdateRepository this$0;

   public SuspendContinuation3(UpdateRepository updateRepository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = updateRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.performUpdate(null, 0L, this);
   }
}
