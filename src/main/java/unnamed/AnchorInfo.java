/*
 * Immutable marker for one end of a text selection: a direction, a character offset and the id of
 * the selectable that holds it. It has value equality.
 */
package unnamed;

public final class AnchorInfo {
   public final TextDirection direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(TextDirection direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo) other;
         // direction is compared by reference, then offset and selectableId by value.
         if (this.direction != that.direction) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.selectableId == that.selectableId;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.direction.hashCode();
      hash = this.offset + hash * 31;
      // For example, direction hash 2, offset 5 and selectableId 7 give (2 * 31 + 5) * 31 + 7 =
      // 2084.
      return Long.hashCode(this.selectableId) + hash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AnchorInfo(direction=");
      builder.append(this.direction);
      builder.append(", offset=");
      builder.append(this.offset);
      builder.append(", selectableId=");
      builder.append(this.selectableId);
      builder.append(')');
      return builder.toString();
   }
}
