/*
 * Fills the given padding with content: invoke starts from a UiModifier built from the padding,
 * the theme's containerColor and Shapes.DEFAULT, fixes 16-unit content padding and spacing, and
 * passes a remembered ButtonContentBuilder to CoroutineBuilders.lazyColumn as its content
 * function. The builder captures every callback, StateCell and the ScreenController given to the
 * constructor. It is rebuilt only when a watched input changes or nothing has been remembered yet.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedButtonContent implements Function3 {
   public final VaultUiState $modifier;
   public final boolean $enabled;
   public final String $label;
   public final ValueProvider $color;
   public final Function1 $onClick;
   public final Function2 $onLongClick;
   public final Function1 $onFocus;
   public final Function1 $onPress;
   public final Function1 $onSelected;
   public final Function1 $onKey;
   public final ScreenController $onRelease;
   public final StateCell $focused$delegate;
   public final StateCell $pressed$delegate;
   public final StateCell $hovered$delegate;
   public final StateCell $isSelected$delegate;
   public final StateCell $isPressed$delegate;
   public final StateCell $keyPressed$delegate;
   public final StateCell $keyReleased$delegate;
   public final StateCell $hasFocus$delegate;

   /**
    * Many parameters share a type (Function1, StateCell), so a swapped argument still compiles;
    * callers must match this order exactly.
    */
   public ThemedButtonContent(ValueProvider color, Function1 onClick, Function1 onFocus, Function1 onPress, Function1 onSelected, Function1 onKey, Function2 onLongClick, StateCell focused, StateCell pressed, StateCell hovered, StateCell isSelected, StateCell isPressed, StateCell keyPressed, StateCell keyReleased, StateCell hasFocus, ScreenController onRelease, VaultUiState modifier, String label, boolean enabled) {
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$label = label;
      this.$color = color;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$onFocus = onFocus;
      this.$onPress = onPress;
      this.$onSelected = onSelected;
      this.$onKey = onKey;
      this.$onRelease = onRelease;
      this.$focused$delegate = focused;
      this.$pressed$delegate = pressed;
      this.$hovered$delegate = hovered;
      this.$isSelected$delegate = isSelected;
      this.$isPressed$delegate = isPressed;
      this.$keyPressed$delegate = keyPressed;
      this.$keyReleased$delegate = keyReleased;
      this.$hasFocus$delegate = hasFocus;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingSpec padding = (PaddingSpec)paddingArg;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // If changed has no bit of 6 set, 4 is ORed in when the composer reports padding changed and
      // 2 otherwise; changed = 0 with an unchanged padding becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // Skips only when changed & 19 equals 18 while the composer is skipping: 18 passes, but 2 or
      // 4 from the step above do not, so a call arriving with 0 always runs the body.
      if ((changed & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, padding), ((ThemeColors)composer.consume(ThemeLocals.LOCAL_COLORS)).containerColor, Shapes.DEFAULT);
         FixedPadding contentPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
         SpacedArrangement spacing = new SpacedArrangement(16.0F);
         VaultUiState modifierState = this.$modifier;
         // Only the modifier state, enabled, label, color and the six callbacks are compared; the
         // StateCells and $onRelease are not, so a change in them alone keeps the old builder.
         boolean invalid = composer.changedInstance(modifierState);
         boolean enabled = this.$enabled;
         invalid |= composer.changedBoolean(enabled);
         String label = this.$label;
         invalid |= composer.changed(label);
         ValueProvider color = this.$color;
         invalid |= composer.changed(color);
         Function1 onClick = this.$onClick;
         invalid |= composer.changed(onClick);
         Function2 onLongClick = this.$onLongClick;
         invalid |= composer.changed(onLongClick);
         Function1 onFocus = this.$onFocus;
         invalid |= composer.changed(onFocus);
         Function1 onPress = this.$onPress;
         invalid |= composer.changed(onPress);
         Function1 onSelected = this.$onSelected;
         invalid |= composer.changed(onSelected);
         Function1 onKey = this.$onKey;
         invalid |= composer.changed(onKey);
         Object content = composer.rememberedValue();
         if (invalid || content == ComposerSentinels.EMPTY) {
            // The builder takes onPress before onFocus, the reverse of this class's constructor
            // order.
            ButtonContentBuilder builder = new ButtonContentBuilder(color, onClick, onPress, onFocus, onSelected, onKey, onLongClick, this.$focused$delegate, this.$pressed$delegate, this.$hovered$delegate, this.$isSelected$delegate, this.$isPressed$delegate, this.$keyPressed$delegate, this.$keyReleased$delegate, this.$hasFocus$delegate, this.$onRelease, modifierState, label, enabled);
            composer.updateRememberedValue(builder);
            content = builder;
         }

         // The remembered builder is the content function, so the same instance serves every call
         // until it is invalidated.
         CoroutineBuilders.lazyColumn(modifier, null, contentPadding, spacing, null, null, false, (Function1)content, composer, 24960, 234);
      }

      return Unit.INSTANCE;
   }
}
