/*
 * Pairs an optional item with a start and end bound and a tag, and rejects ranges whose start
 * exceeds their end when they are built. Equality, hashing and toString all use the same four
 * fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Range {

   @Nullable
   public final Object item;
   public final int start;
   public final int end;
   @NotNull
   public final String tag;

   /**
    * Fields are assigned before the bound check, but a failing check throws, so no reversed
    * instance reaches a caller.
    */
   public Range(int start, int end, @Nullable Object item, @NotNull String tag) {
      super();
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      // Equal bounds pass, so start == end is accepted; for example start 5 with end 3 throws
      // IllegalArgumentException.
      if (start <= end) {
         return;
      }

      throw new IllegalArgumentException("Reversed range is not supported");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Range)) {
         return false;
      } else {
         Range that = (Range) other;
         if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else if (this.end != that.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, that.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null item hashes to 0, and the item, start, end and tag are then folded together in that
      // order with multiplier 31.
      int itemHash = this.item == null ? 0 : this.item.hashCode();
      int startHash = Integer.hashCode(this.start);
      int endHash = Integer.hashCode(this.end);
      return ((itemHash * 31 + startHash) * 31 + endHash) * 31 + this.tag.hashCode();
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Range(item=");
      builder.append(this.item);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      builder.append(this.tag);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Delegates with an empty tag, so the same start-not-after-end check applies.
    */
   public Range(int start, int end, @Nullable Object item) {
      this(start, end, item, "");
   }
}
