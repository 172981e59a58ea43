/*
 * Frame of CloudRecoveryHelper.requestAccountEmail (never created: the Kotlin function has its own
 * frame, see OrphanFrames): invokeSuspend stores the result, sets the sign bit
 * of label and calls it again with this continuation.
 */
package unnamed;

import java.io.Serializable;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CloudRecoveryHelper this$0;

   public ResultContinuation(CloudRecoveryHelper helper, ContinuationImpl completion) {
      super(completion);
      this.this$0 = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = OrphanFrames.signInWithGoogle(this.this$0, null, this);
      // The suspension marker passes straight through; any other outcome is wrapped in
      // ExceptionExtractor.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ExceptionExtractor(outcome);
   }
}
