/*
 * Two-argument composable callback that re-invokes one of two uy2 composables with the arguments
 * it captured. Each constructor fixes switchId and stores the arguments in the order its target
 * expects. g passes them back unchanged except for the updated flags, and both branches return
 * j83.a.
 */
package unnamed;

public final class ContentLambda2 extends ba1 implements cx0 {
   // Selects which composable is re-invoked: 0 for uy2.b, otherwise uy2.a.
   public final int switchId;
   public final boolean flag;
   public final yw0 callback;
   public final ap1 state;
   public final boolean enabled;
   public final long timeoutMs;
   public final long delayMs;
   public final cx0 content;
   public final int changed;

   public ContentLambda2(boolean flag, yw0 callback, ap1 state, boolean enabled, cx0 content, long timeoutMs, long delayMs, int changed) {
      super(2);
      this.switchId = 0;
      this.flag = flag;
      this.callback = callback;
      this.state = state;
      this.enabled = enabled;
      this.content = content;
      this.timeoutMs = timeoutMs;
      this.delayMs = delayMs;
      this.changed = changed;
   }

   /**
    * This overload stores an o20 as content and sets switchId to 1, which is what the cast in g
    * relies on.
    */
   public ContentLambda2(boolean flag, yw0 callback, ap1 state, boolean enabled, long timeoutMs, long delayMs, o20 content, int changed) {
      super(2);
      this.switchId = 1;
      this.flag = flag;
      this.callback = callback;
      this.state = state;
      this.enabled = enabled;
      this.timeoutMs = timeoutMs;
      this.delayMs = delayMs;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object g(Object composer, Object changedFlags) {
      int switchId = this.switchId;
      kotlin.Unit unit = j83.a;
      int changed = this.changed;
      switch (switchId) {
         case 0: {
            x30 x = (x30)composer;
            ((Number)changedFlags).intValue();
            // changed | 1 sets the lowest bit before l91.R transforms it; for example, changed 6
            // becomes 7.
            int updatedFlags = l91.R(changed | 1);
            uy2.b(this.flag, this.callback, this.state, this.enabled, this.content, this.timeoutMs, this.delayMs, x, updatedFlags);
            return unit;
         }
         default: {
            x30 x = (x30)composer;
            ((Number)changedFlags).intValue();
            // Only the o20 constructor sets switchId 1, so this cast matches what was stored.
            o20 content = (o20)this.content;
            int updatedFlags = l91.R(changed | 1);
            uy2.a(this.flag, this.callback, this.state, this.enabled, this.timeoutMs, this.delayMs, content, x, updatedFlags);
            return unit;
         }
      }
   }
}
