/*
 * Snapshot of a system back gesture event. It copies touch position, progress and swipe edge into
 * plain fields so later code does not read the platform event again.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventCompat(BackEvent event) {
      // Values are read through BackEventHelper before any field is set, and then stored in a
      // fixed order.
      float x = BackEventHelper.getTouchX(event);
      float y = BackEventHelper.getTouchY(event);
      float eventProgress = BackEventHelper.getProgress(event);
      int edge = BackEventHelper.getSwipeEdge(event);
      this.touchX = x;
      this.touchY = y;
      this.progress = eventProgress;
      this.swipeEdge = edge;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackEventCompat{touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append('}');
      return builder.toString();
   }
}
