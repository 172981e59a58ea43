/*
 * Two-argument composable callback that forwards its stored values to one of three renderers
 * chosen by $arity: ContentSurfaces.indexedContent, ContentSurfaces.content or
 * StyledLayouts.styledContent. Each constructor fixes $arity and fills the shared fields, and
 * $startAngle and $block hold a different type per case.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda extends Lambda implements Function2 {
   // selects which composable invoke() renders
   public final int $arity;
   public final int $depth;
   public final Object $startAngle;
   public final long $speed;
   public final long $end;
   public final Object $block;
   public final Function2 $content;
   public final SlotContent $lane;

   /**
    * Case 0: $depth is passed to the renderer as its leading argument, $startAngle holds a
    * UiModifier and $block a Function3.
    */
   public ComposeLambda(int depth, UiModifier modifier, long speed, long end, Function3 block, Function2 content, SlotContent lane, int flags) {
      super(2);
      this.$arity = 0;
      this.$depth = depth;
      this.$startAngle = modifier;
      this.$speed = speed;
      this.$end = end;
      this.$block = block;
      this.$content = content;
      this.$lane = lane;
   }

   /**
    * Case 1: same field types as case 0, but $depth is ORed with 1 and given to
    * Bits.updateChangedFlags.
    */
   public ComposeLambda(UiModifier modifier, long speed, long end, Function3 block, Function2 content, SlotContent lane, int depth) {
      super(2);
      this.$arity = 1;
      this.$startAngle = modifier;
      this.$speed = speed;
      this.$end = end;
      this.$block = block;
      this.$content = content;
      this.$lane = lane;
      this.$depth = depth;
   }

   /**
    * Case 2: $startAngle holds a second Function2 and $block a StyleSpec, and the casts in the
    * default branch rely on that.
    */
   public ComposeLambda(SlotContent lane, Function2 content, Function2 secondContent, StyleSpec style, long speed, long end, int depth) {
      super(2);
      this.$arity = 2;
      this.$lane = lane;
      this.$content = content;
      this.$startAngle = secondContent;
      this.$block = style;
      this.$speed = speed;
      this.$end = end;
      this.$depth = depth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The default branch handles case 2; only the constructors set $arity, so no other value
      // reaches it.
      switch (this.$arity) {
         case 0: {
            UiComposer composer = (UiComposer)composerArg;
            // Case 0 gives Bits.updateChangedFlags a fixed constant, while the other cases derive
            // it from $depth.
            ContentSurfaces.indexedContent(this.$depth, (UiModifier)this.$startAngle, this.$speed, this.$end, (Function3)this.$block, this.$content, this.$lane, composer, Bits.updateChangedFlags(1572865));
            return Unit.INSTANCE;
         }
         case 1: {
            UiComposer composer = (UiComposer)composerArg;
            ContentSurfaces.content((UiModifier)this.$startAngle, this.$speed, this.$end, (Function3)this.$block, this.$content, this.$lane, composer, Bits.updateChangedFlags(this.$depth | 1));
            return Unit.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer)composerArg;
            Function2 secondContent = (Function2)this.$startAngle;
            StyleSpec style = (StyleSpec)this.$block;
            StyledLayouts.styledContent(this.$lane, this.$content, secondContent, style, this.$speed, this.$end, composer, Bits.updateChangedFlags(this.$depth | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
