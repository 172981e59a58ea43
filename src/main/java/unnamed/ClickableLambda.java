/*
 * Three-argument callback that produces a UiModifier from the stored enabled flag, label, shape
 * and color. invoke reads the current IndicationSource from the composer, remembers an EventSink
 * unless that source is a NodeIndication, and passes both with the stored values to
 * androidx.compose.foundation.a.b, starting from EmptyModifier.INSTANCE.
 */
package unnamed;

public final class ClickableLambda extends Lambda implements Function3 {
   public final boolean $enabled;
   public final String $label;
   public final Role $shape;
   public final ValueProvider $color;

   public ClickableLambda(boolean enabled, String label, Role shape, ValueProvider color) {
      super(3);
      this.$enabled = enabled;
      this.$label = label;
      this.$shape = shape;
      this.$color = color;
   }

   @Override
   public final Object invoke(Object modifier, Object composerArg, Object changed) {
      UiComposer composer = (UiComposer)composerArg;
      composer.startReplaceGroup(-756081143);
      IndicationSource indication = (IndicationSource)composer.consume(androidx.compose.foundation.e.a);
      EventSink interactionSource;
      // A NodeIndication gets a null EventSink; each branch opens and closes its own replace group
      // so the outer group stays balanced.
      if (indication instanceof NodeIndication) {
         composer.startReplaceGroup(617140216);
         composer.endGroup(false);
         interactionSource = null;
      } else {
         composer.startReplaceGroup(617248189);
         Object remembered = composer.rememberedValue();
         // The EventSink is created on the first call and stored, so later calls reuse the same
         // instance.
         if (remembered == ComposerSentinels.EMPTY) {
            remembered = new EventSink();
            composer.updateRememberedValue(remembered);
         }

         interactionSource = (EventSink)remembered;
         composer.endGroup(false);
      }

      Modifier result = androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, interactionSource, indication, this.$enabled, this.$label, this.$shape, this.$color);
      composer.endGroup(false);
      return result;
   }
}
