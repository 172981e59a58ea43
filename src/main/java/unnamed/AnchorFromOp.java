/*
 * Takes an anchor from stack slot 0 and a source from slot 1, and asks the source for the anchor's
 * position. It passes both to the writer between the d and j calls, and c names those two slots.
 */
package unnamed;

import java.util.Objects;

public final class AnchorFromOp extends hy1 {
   public static final AnchorFromOp INSTANCE = new AnchorFromOp(0, 2, 1);

   public AnchorFromOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(ox stack, nh played, cr2 writer, b40 flags) {
      ar2 from = (ar2)stack.f(1);
      v5 anchor = (v5)stack.f(0);
      writer.d();
      Objects.requireNonNull(anchor);
      int to = from.a(anchor);
      writer.t(from, to);
      writer.j();
   }

   @Override
   public final String c(int index) {
      if (index == 0) {
         return "anchor";
      } else {
         return index == 1 ? "from" : super.c(index);
      }
   }
}
