/*
 * Holds the saved locals and resume label of one suspended call; t records the result and
 * re-enters lo2.a with this state.
 */
package unnamed;

public final class SuspendCallbackState extends o70 {
   public Object result;
   public int label;
   public mc stateHolder;
   public ic config;
   public ax0 callback;
   public bc2 scope;

   public SuspendCallbackState(n70 completion) {
      super(completion);
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return lo2.a(null, null, 0L, null, this);
   }
}
