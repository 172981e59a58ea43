/*
 * Holds a copied list of items with a version number; two snapshots with equal items count as
 * equal whatever their versions.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshot {
   public final ArrayList items;
   public final int version;

   public ItemSnapshot(int version, ArrayList list) {
      // Copies the given list, so later changes to the caller's list do not show here.
      this.items = new ArrayList<>(list);
      this.version = version;
   }

   // Equality and hashing consider only the items, not the version
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ItemSnapshot)) {
         return false;
      } else {
         return this.items.equals(((ItemSnapshot)other).items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "{ " + this.items + " }";
   }
}
