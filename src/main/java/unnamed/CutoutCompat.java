/*
 * Static helpers that set a window's display-cutout mode and create or build PrecomputedText
 * parameter builders.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class CutoutCompat {
   public static void setCutoutAlways(WindowManager.LayoutParams params) {
      // Overwrites any cutout mode the params already held.
      params.layoutInDisplayCutoutMode = 3;
   }

   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void setCutoutShortEdges(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 1;
   }
}
